/*
 * Keeps the country-of-birth choice for card onboarding and sends it as a card application patch.
 * Actions pass through onReduceState into ViewState. sendSelectedCountry reads the current country
 * in a coroutine, patches the application with its code, and dispatches a success or failure
 * action whose reduction records the outcome.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.country

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.belnetra.mobile.base.domain.model.CardApplicationModel
import com.belnetra.mobile.base.domain.model.toRequest
import com.belnetra.mobile.base.domain.usecase.card.CardApplicationUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.networking.base.ApiError
import java.util.Locale
import kotlinx.coroutines.launch

class CardCountryOfBirthViewModel(
    private val cardApplicationUseCase: CardApplicationUseCase
) : BaseViewModel<CardCountryOfBirthViewModel.ViewState, CardCountryOfBirthViewModel.Action>(
    CardCountryOfBirthViewModel.ViewState()
) {

    sealed interface Action : BaseAction {
        object LoadCountry : Action

        class SendSelectedCountryFailure(val error: ApiError) : Action

        object SendSelectedCountrySuccess : Action

        data class SelectedNewCountry(val country: Locale) : Action
    }

    data class ViewState(
        val action: Action = Action.LoadCountry,
        val country: Locale = DEFAULT_COUNTRY,
        val error: ApiError? = null
    ) : BaseViewState

    init {
        sendAction(Action.LoadCountry)
    }

    /**
     * LoadCountry keeps state as it is. A new selection resets action and clears any earlier
     * error.
     */
    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        Action.LoadCountry ->
            state
        is Action.SelectedNewCountry ->
            state.copy(action = Action.LoadCountry, country = viewAction.country, error = null)
        is Action.SendSelectedCountryFailure ->
            state.copy(action = viewAction, error = viewAction.error)
        Action.SendSelectedCountrySuccess ->
            state.copy(action = viewAction)
    }

    fun sendSelectedCountry() {
        viewModelScope.launch {
            // Only countryOfBirth is set on a default model, for example Locale("pl", "PL") gives
            // "PL".
            val request = CardApplicationModel()
                .copy(countryOfBirth = state.country.country.uppercase(Locale.ROOT))
                .toRequest()
            // A Left result's ApiError is stored in state.error through the failure action.
            when (val result = cardApplicationUseCase.patchCardApplication(request)) {
                is Either.Right -> sendAction(Action.SendSelectedCountrySuccess)
                is Either.Left -> sendAction(Action.SendSelectedCountryFailure(error = result.value))
            }
        }
    }
}

/**
 * Used until another country is selected, and sent if none is.
 */
internal val DEFAULT_COUNTRY = Locale("pl", "PL")
