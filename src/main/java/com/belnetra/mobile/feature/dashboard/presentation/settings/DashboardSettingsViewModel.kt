/*
 * Holds the state of the dashboard settings screen: it loads the customer, the notification
 * settings and the mobile consent list, changes the preferred notification method, redeems a
 * discount code and logs the customer out. Use case results are folded into Actions, which go to
 * sendAction and are reduced by onReduceState into a fresh ViewState copy. The loads start in
 * parallel from init, so their results may arrive in any order. Redeeming a code is a chain: the
 * dialog action must first store the promo code consent, then the post, the consent put and the
 * discount code fetch follow one after another.
 */
package com.belnetra.mobile.feature.dashboard.presentation.settings

import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.base.data.remote.request.DiscountCodeSourceType
import com.belnetra.mobile.base.domain.model.ConsentModel
import com.belnetra.mobile.base.domain.model.DiscountCodeAddResponse
import com.belnetra.mobile.base.domain.usecase.ConsentFilterName
import com.belnetra.mobile.base.domain.usecase.DiscountCodeUseCase
import com.belnetra.mobile.base.domain.usecase.GetConsentListUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.feature.dashboard.data.remote.response.toDomainModel
import com.belnetra.mobile.feature.dashboard.domain.model.CustomerModel
import com.belnetra.mobile.feature.dashboard.domain.model.CustomerPreferredNotificationMethod
import com.belnetra.mobile.feature.dashboard.domain.model.isPinResetAllowed
import com.belnetra.mobile.feature.dashboard.domain.usecase.CustomersUseCase
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

class DashboardSettingsViewModel(
    private val customersUseCase: CustomersUseCase,
    private val getConsentListUseCase: GetConsentListUseCase,
    private val discountCodeUseCase: DiscountCodeUseCase
) : BaseViewModel<DashboardSettingsViewModel.ViewState, DashboardSettingsViewModel.Action>(
    initialState = ViewState()
) {

    /**
     * The single snapshot the screen renders. action keeps the last Action reduced, and error
     * keeps the last failure because no success branch clears it, so after a failed customer load
     * and then a successful settings load, error still holds the customer error.
     */
    data class ViewState(
        val action: Action? = null,
        val customer: CustomerModel? = null,
        val discountCode: DiscountCodeAddResponse? = null,
        val notificationMethod: CustomerPreferredNotificationMethod? = null,
        val consentList: List<ConsentModel> = listOf(),
        val consentPromoCode: ConsentModel? = null,
        val error: ApiError? = null
    ) : BaseViewState


    /**
     * Results of the use case calls plus view commands; the object actions carry no data, so only
     * their type tells the screen what happened.
     */
    sealed interface Action : BaseAction {
        class SettingsLoadSuccess(val notificationMethod: CustomerPreferredNotificationMethod) :
            Action

        class SettingsLoadFailure(val error: ApiError) : Action

        class CustomerLoadSuccess(val customer: CustomerModel) : Action

        class CustomerLoadFailure(val error: ApiError) : Action

        object SettingsPatchSuccess : Action

        class SettingsPatchFailure(val error: ApiError) : Action

        class DiscountCodeGetSuccess(val discountCode: DiscountCodeAddResponse) : Action

        class DiscountCodeGetFailure(val error: ApiError) : Action

        class DiscountCodePostFailure(val error: ApiError) : Action

        class ConsentListLoadSuccess(val consentList: List<ConsentModel>) : Action

        class ConsentListLoadFailure(val error: ApiError) : Action

        object ConsentPutSuccess : Action

        class ConsentPutFailure(val error: ApiError) : Action

        class ViewShowDiscountCodeDialog(val consentPromoCode: ConsentModel) : Action

        object PinCodeResetAllowed : Action

        object PinCodeResetDenied : Action

        object DeactivateUserSuccess : Action

        data class DeactivateUserFailure(val error: ApiError) : Action
    }

    /**
     * Starts three independent coroutines. getCustomer also calls getCustomerSettings on success,
     * so once a customer loads, the settings are requested twice and whichever response is reduced
     * last decides notificationMethod.
     */
    init {
        getCustomer()
        getCustomerSettings()
        getConsentList()
    }

    /**
     * Each branch copies the current state, records the action and changes only the fields that
     * action owns. Failures clear their own field, except ConsentPutFailure and
     * DeactivateUserFailure, which only set error; SettingsPatchFailure clears notificationMethod
     * although no patch reached the server.
     */
    override fun onReduceState(viewAction: Action): ViewState =
        when (viewAction) {
            is Action.SettingsLoadSuccess ->
                state.copy(
                    action = viewAction,
                    notificationMethod = viewAction.notificationMethod
                )

            is Action.SettingsLoadFailure ->
                state.copy(
                    action = viewAction,
                    notificationMethod = null,
                    error = viewAction.error
                )

            is Action.DiscountCodeGetSuccess ->
                state.copy(
                    action = viewAction,
                    discountCode = viewAction.discountCode
                )

            is Action.DiscountCodeGetFailure ->
                state.copy(
                    action = viewAction,
                    discountCode = null,
                    error = viewAction.error
                )

            is Action.DiscountCodePostFailure ->
                state.copy(
                    action = viewAction,
                    discountCode = null,
                    error = viewAction.error
                )

            is Action.CustomerLoadSuccess ->
                state.copy(
                    action = viewAction,
                    customer = viewAction.customer
                )

            is Action.CustomerLoadFailure ->
                state.copy(
                    action = viewAction,
                    customer = null,
                    error = viewAction.error
                )

            is Action.SettingsPatchSuccess ->
                state.copy(
                    action = viewAction
                )

            is Action.SettingsPatchFailure ->
                state.copy(
                    action = viewAction,
                    notificationMethod = null,
                    error = viewAction.error
                )

            is Action.ConsentListLoadSuccess ->
                state.copy(
                    action = viewAction,
                    consentList = viewAction.consentList
                )

            is Action.ConsentListLoadFailure ->
                state.copy(
                    action = viewAction,
                    consentList = listOf(),
                    error = viewAction.error
                )

            is Action.ViewShowDiscountCodeDialog ->
                state.copy(
                    action = viewAction,
                    consentPromoCode = viewAction.consentPromoCode
                )

            is Action.ConsentPutSuccess ->
                state.copy(
                    action = viewAction
                )

            is Action.ConsentPutFailure ->
                state.copy(
                    action = viewAction,
                    error = viewAction.error
                )

            is Action.PinCodeResetAllowed ->
                state.copy(
                    action = viewAction
                )

            is Action.PinCodeResetDenied ->
                state.copy(
                    action = viewAction
                )

            is Action.DeactivateUserSuccess ->
                state.copy(
                    action = viewAction
                )

            is Action.DeactivateUserFailure ->
                state.copy(
                    action = viewAction,
                    error = viewAction.error
                )
        }

    /**
     * A failed patch sets notificationMethod to null, so the next call never takes the early exit
     * below and always reaches the network. A successful patch reloads the settings, so
     * notificationMethod follows what the lender now holds.
     */
    fun patchCustomerSettings(notificationMethod: CustomerPreferredNotificationMethod) =
        viewModelScope.launch {
            // Nothing to send when the chosen method is already the current one
            if (state.notificationMethod == notificationMethod) {
                // The screen gets the same success action as after a real patch, so it cannot tell
                // the two cases apart.
                sendAction(Action.SettingsPatchSuccess)
                return@launch
            }

            // SettingsPatchSuccess leaves notificationMethod untouched: after patching from method
            // A to method B, the state still holds A until the reload started below returns B.
            customersUseCase
                .patchSettings(notificationMethod)
                .fold(
                    ifLeft = { error ->
                        sendAction(Action.SettingsPatchFailure(error))
                    },
                    ifRight = {
                        sendAction(Action.SettingsPatchSuccess)
                        getCustomerSettings()
                    }
                )
        }

    /**
     * Decides from the cached customer alone, without a request; while the customer is still
     * loading or after its load failed, customer is null, the comparison with true fails and the
     * reset is denied.
     */
    fun handlePinCodeReset() {
        if (state.customer?.isPinResetAllowed() == true) {
            sendAction(Action.PinCodeResetAllowed)
        } else {
            sendAction(Action.PinCodeResetDenied)
        }
    }

    /**
     * Redeems a code entered in settings. A successful post sends no action of its own; the screen
     * next hears ConsentPutFailure, DiscountCodeGetSuccess or DiscountCodeGetFailure from the
     * chained calls.
     */
    fun postDiscountCode(code: String) =
        viewModelScope.launch {
            discountCodeUseCase
                .postDiscountCode(code, discountCodeSourceType = DiscountCodeSourceType.SETTINGS)
                .fold(
                    ifLeft = { error ->
                        sendAction(Action.DiscountCodePostFailure(error))
                    },
                    ifRight = {
                        putDiscountCodeConsent(code)
                    }
                )
        }

    /**
     * Requires consentList to hold an entry with slug "promocode"; until it does (the list is
     * still empty or its load failed) nothing is shown.
     */
    fun viewShowDiscountCodeDialog() {
        // The elvis return leaves the whole function before sendAction runs. On a match, the
        // reducer stores the consent as consentPromoCode, which putDiscountCodeConsent later
        // reads.
        sendAction(
            Action.ViewShowDiscountCodeDialog(
                consentPromoCode = state.consentList.firstOrNull { it.slug == "promocode" } ?: return
            )
        )
    }
    
    /**
     * Logs the customer out through customersUseCase; unlike the other launchers it is a block
     * body, so callers get no Job back.
     */
    fun deactivateUser() {
        viewModelScope.launch {
            customersUseCase
                .logout()
                .fold(
                    ifLeft = { error ->
                        sendAction(Action.DeactivateUserFailure(error))
                    },
                    ifRight = {
                        sendAction(Action.DeactivateUserSuccess)
                    }
                )
        }
    }

    /**
     * On success the settings load runs again after the customer is in state, besides the one
     * started from init.
     */
    private fun getCustomer() =
        viewModelScope.launch {
            customersUseCase
                .getCustomer()
                .fold(
                    ifLeft = { error ->
                        sendAction(Action.CustomerLoadFailure(error))
                    },
                    ifRight = { customer ->
                        sendAction(Action.CustomerLoadSuccess(customer))
                        getCustomerSettings()
                    }
                )
        }

    private fun getCustomerSettings() =
        viewModelScope.launch {
            customersUseCase
                .getSettings()
                .fold(
                    ifLeft = { error ->
                        sendAction(Action.SettingsLoadFailure(error))
                    },
                    ifRight = { customerSettings ->
                        sendAction(Action.SettingsLoadSuccess(customerSettings.toDomainModel()))
                    }
                )
        }

    /**
     * Reached only from putDiscountCodeConsent once the consent put succeeds, with the same code
     * that was posted.
     */
    private fun getDiscountCode(code: String) =
        viewModelScope.launch {
            discountCodeUseCase
                .getDiscountCode(code)
                .fold(
                    ifLeft = { error ->
                        sendAction(Action.DiscountCodeGetFailure(error))
                    },
                    ifRight = { discountCode ->
                        sendAction(Action.DiscountCodeGetSuccess(discountCode))
                    }
                )
        }

    /**
     * Requests only the MOBILE consent group, so the promo code consent must be in that group for
     * the discount dialog to open.
     */
    private fun getConsentList() =
        viewModelScope.launch {
            getConsentListUseCase
                .getForGroups(groups = arrayOf(ConsentFilterName.MOBILE))
                .fold(
                    ifLeft = { error ->
                        sendAction(Action.ConsentListLoadFailure(error))
                    },
                    ifRight = { consentList ->
                        sendAction(Action.ConsentListLoadSuccess(consentList))
                    }
                )
        }

    // Marks the promo code consent as given, then fetches the discount code
    private fun putDiscountCodeConsent(code: String) =
        viewModelScope.launch {
            // With no consentPromoCode in state (the dialog action was never sent), no action is
            // sent and the discount code is never fetched, although the post already succeeded.
            // Setting isChecked mutates the same instance held in consentList, before the request,
            // so it stays true even when the put fails.
            state.consentPromoCode?.let { consent ->
                consent.apply { isChecked = true }
                // Only a failed put sends an action here; on success the next action comes from
                // getDiscountCode.
                getConsentListUseCase
                    .putCustomerConsent(consent)
                    .fold(
                        ifLeft = { error ->
                            sendAction(Action.ConsentPutFailure(error))
                        },
                        ifRight = {
                            getDiscountCode(code)
                        }
                    )
            }
        }
}
