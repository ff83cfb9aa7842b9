/*
 * Loads the app-settings consents, marks the ones the customer has granted, and sends single
 * consent changes back through one use case. On creation it fetches the customer's consents first.
 * Only once that succeeds does it fetch the app-settings list and match it by slug against the
 * customer list already held in state. Every result becomes an Action that onReduceState folds
 * into a new ViewState. Check and toggle calls change isChecked on ConsentModel instances the
 * current state also holds, so the screen's list and the sent model are the same objects.
 */
package com.belnetra.mobile.feature.dashboard.presentation.settings.consents

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.belnetra.mobile.base.domain.model.ConsentModel
import com.belnetra.mobile.base.domain.model.CustomerConsentModel
import com.belnetra.mobile.base.domain.usecase.ConsentFilterName
import com.belnetra.mobile.base.domain.usecase.GetConsentListUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

class SettingsConsentsViewModel(
    private val getConsentListUseCase: GetConsentListUseCase
) : BaseViewModel<SettingsConsentsViewModel.ViewState, SettingsConsentsViewModel.Action>(
    ViewState()
) {

    /**
     * The load chain starts here, so isLoading stays at its default of true until the first result
     * is reduced.
     */
    init {
        getConsentListForCustomer()
    }

    /**
     * Each branch copies the current state: load results replace only their own list, failures
     * empty that list and store the error, and put results touch just the loading and error flags.
     */
    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        is Action.ConsentListLoadSuccess -> state.copy(
            action = viewAction,
            isLoading = false,
            isError = false,
            consentList = viewAction.consentList
        )

        is Action.ConsentListLoadFailure -> state.copy(
            action = viewAction,
            isLoading = false,
            isError = true,
            consentList = listOf(),
            error = viewAction.error
        )

        is Action.CustomerConsentListLoadSuccess -> state.copy(
            action = viewAction,
            isLoading = false,
            isError = false,
            customerConsentList = viewAction.customerConsentList
        )

        is Action.CustomerConsentListLoadFailure -> state.copy(
            action = viewAction,
            isLoading = false,
            isError = true,
            customerConsentList = listOf(),
            error = viewAction.error
        )

        is Action.ConsentPutSuccess -> state.copy(
            action = viewAction,
            isLoading = false,
            isError = false,
        )

        is Action.ConsentPutFailure -> state.copy(
            action = viewAction,
            isLoading = false,
            isError = true,
            error = viewAction.error
        )
    }

    /**
     * Sets one consent to granted; first throws NoSuchElementException when no consent in the
     * current list has the slug, so callers must pass a slug from that list.
     */
    fun checkConsentBySlug(slug: String) {
        // toMutableList copies only the list, not its items, so the found item is the instance the
        // state holds and the change shows in the existing state.
        state.consentList.toMutableList().first { it.slug == slug }
            .apply {
                val saved = isChecked
                isChecked = true
                // Sends the updated consent. Its result only sets the loading and error flags and
                // keeps both lists; a failure puts back the value the lender still holds.
                putCustomerConsent(this, saved)
            }
    }

    /**
     * Example: an unchecked consent becomes checked and false is passed as the saved value, so a
     * failed put resets it to unchecked; an unknown slug throws as in checkConsentBySlug.
     */
    fun toggleConsentBySlug(slug: String) {
        state.consentList.toMutableList().first { it.slug == slug }
            .apply {
                // Flips the shared instance in place, then sends the new value; a failure flips it back.
                isChecked = !isChecked
                putCustomerConsent(this, !isChecked)
            }
    }

    /**
     * A failure here ends the chain: the app-settings list is never requested and consentList
     * stays empty.
     */
    private fun getConsentListForCustomer() = viewModelScope.launch {
        when (val response = getConsentListUseCase.getForCustomer()) {
            is Either.Right -> {
                sendAction(Action.CustomerConsentListLoadSuccess(response.value))
                // Started only after the success action is sent, because compareConsents reads
                // state.customerConsentList to mark the consents.
                getConsentList()
            }
            is Either.Left -> sendAction(Action.CustomerConsentListLoadFailure(response.value))
        }
    }

    private fun getConsentList() = viewModelScope.launch {
        when (val response = getConsentListUseCase.getForGroups(ConsentFilterName.APP_SETTINGS)) {
            is Either.Right -> compareConsents(response.value)
            is Either.Left -> sendAction(Action.ConsentListLoadFailure(response.value))
        }
    }

    // Marks each consent as checked when the customer has a matching consent with a true value.
    private fun compareConsents(consentList: List<ConsentModel>) {
        // Example: a customer consent for slug "a" with value true and none for "b" gives "a"
        // checked and "b" unchecked, since a missing match falls back to false.
        val mutableConsentList = consentList.toMutableList()
        mutableConsentList.forEach { item ->
            item.isChecked = state.customerConsentList.find { it.version.consentSlug == item.slug }?.value ?: false
        }

        sendAction(
            Action.ConsentListLoadSuccess(
                consentList = mutableConsentList
            )
        )
    }

    /**
     * saved is the value to restore on failure; success sends ConsentPutSuccess with no new list,
     * since the model was already changed in place.
     */
    private fun putCustomerConsent(consent: ConsentModel, saved: Boolean) = viewModelScope.launch {
        when (val response = getConsentListUseCase.putCustomerConsent(consent)) {
            is Either.Right -> sendAction(Action.ConsentPutSuccess)
            is Either.Left -> {
                consent.isChecked = saved
                sendAction(Action.ConsentPutFailure(response.value))
            }
        }
    }

    /**
     * error keeps the last ApiError, because the success branches clear isError but copy error
     * unchanged.
     */
    data class ViewState(
        val action: Action? = null,
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val consentList: List<ConsentModel> = listOf(),
        val customerConsentList: List<CustomerConsentModel> = listOf(),
        val uuid: String = "",
        val error: ApiError? = null
    ) : BaseViewState

    /**
     * Load actions carry the fetched list or an ApiError, while put results carry no list, so
     * ConsentPutSuccess is a single object with no data.
     */
    sealed interface Action : BaseAction {
        class ConsentListLoadSuccess(val consentList: List<ConsentModel>) : Action
        class ConsentListLoadFailure(val error: ApiError) : Action
        class CustomerConsentListLoadSuccess(val customerConsentList: List<CustomerConsentModel>) : Action
        class CustomerConsentListLoadFailure(val error: ApiError) : Action

        object ConsentPutSuccess : Action

        class ConsentPutFailure(val error: ApiError) : Action
    }
}
