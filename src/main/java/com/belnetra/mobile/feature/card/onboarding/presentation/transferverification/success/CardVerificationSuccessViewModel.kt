/*
 * As soon as it is created, the view model reads the current card application info once. If that
 * info carries no error and its status is Ready, it asks the use case to finalize the application.
 * Any error from either step is placed in Compose-observable state, which the screen watches and
 * reports. Any other status leaves the state empty.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.success

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.belnetra.mobile.base.data.local.UserCardInfoProvider
import com.belnetra.mobile.base.domain.model.CardStatusModel
import com.belnetra.mobile.base.domain.usecase.card.CardApplicationUseCase
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class CardVerificationSuccessViewModel(
    private val cardInfoProvider: UserCardInfoProvider,
    private val cardApplicationUseCase: CardApplicationUseCase
) : ViewModel() {
    data class State(
        val error: ApiError? = null
    )

    /**
     * Reads during composition are tracked, and the setter is private, so only this class can
     * change what the screen observes.
     */
    var state: State by mutableStateOf(State())
        private set

    init {
        viewModelScope.launch {
            // first() takes only the current emission, so later changes to the card info are
            // ignored.
            val info = cardInfoProvider.getCardApplicationInfo().first()
            // An error in the info takes priority, and finalization is skipped.
            info.error?.also {
                state = state.copy(error = it)
                return@launch
            }
            if (info.status != CardStatusModel.Status.Ready) return@launch

            // A Right result clears the error and a Left result stores its ApiError.
            when (val result = cardApplicationUseCase.postFinalize()) {
                is Either.Right -> state = state.copy(error = null)
                is Either.Left -> state = state.copy(error = result.value)
            }
        }
    }
}
