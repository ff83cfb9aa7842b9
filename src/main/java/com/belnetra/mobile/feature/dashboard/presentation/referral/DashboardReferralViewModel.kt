/*
 * Drives the dashboard referral screen: it loads the referral-program consents, checks whether the
 * customer has accepted the referral consent, and then either fetches the referral code or asks
 * the view to show the missing-consent UI. Each use-case result becomes an Action passed to
 * sendAction, and onReduceState folds that Action into a new ViewState copy. The flow starts with
 * getConsentList. getReferralConsentSubtitle and putReferralConsent need consentList to already
 * hold an entry with slug "referral_program", because first throws NoSuchElementException when
 * nothing matches.
 */
package com.belnetra.mobile.feature.dashboard.presentation.referral

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.belnetra.mobile.base.domain.model.ConsentModel
import com.belnetra.mobile.base.domain.model.CustomerConsentModel
import com.belnetra.mobile.base.domain.model.ReferralCodeModel
import com.belnetra.mobile.base.domain.usecase.ConsentFilterName
import com.belnetra.mobile.base.domain.usecase.GetConsentListUseCase
import com.belnetra.mobile.base.domain.usecase.ReferralUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

class DashboardReferralViewModel(
    private val referralUseCase: ReferralUseCase,
    private val consentListUseCase: GetConsentListUseCase
) : BaseViewModel<DashboardReferralViewModel.ViewState, DashboardReferralViewModel.Action>(
    DashboardReferralViewModel.ViewState(),
) {
    /**
     * One Action per outcome of a load or put; the reducer stores the latest one in
     * ViewState.action so the view can react to it as an event.
     */
    sealed interface Action : BaseAction {
        class ConsentListLoadSuccess(val consentList: List<ConsentModel>) : Action
        class ConsentListLoadFailure(val error: ApiError) : Action
        class MissingConsentListLoadSuccess(val missingConsentList: List<ConsentModel>) :
            Action

        class MissingConsentListLoadFailure(val error: ApiError) :
            Action
        object ShowMissingConsentUI : Action
        class ConsentPutFailure(val error: ApiError) : Action
        object ConsentPutSuccess : Action
        class ReferralLoadSuccess(
            val referralModel: ReferralCodeModel,
            val isSharingAfter: Boolean,
        ) : Action

        class ReferralLoadFailure(val error: ApiError) : Action
    }

    /**
     * Success branches clear isError and error, except ConsentListLoadSuccess, which leaves any
     * earlier error in place. Failure branches set both and reset the related data, such as
     * referralModel to null or a list to empty.
     */
    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        is Action.ReferralLoadSuccess -> state.copy(
            action = viewAction,
            referralModel = viewAction.referralModel,
            isError = false,
            error = null,
            isSharingAfter = viewAction.isSharingAfter
        )

        is Action.ReferralLoadFailure -> state.copy(
            action = viewAction,
            referralModel = null,
            isError = true,
            error = viewAction.error,
            isSharingAfter = false,
        )

        is Action.ConsentListLoadSuccess -> state.copy(
            action = viewAction,
            consentList = viewAction.consentList,
        )

        is Action.ConsentListLoadFailure -> state.copy(
            action = viewAction,
            isError = true,
            error = viewAction.error,
            consentList = listOf()
        )

        is Action.MissingConsentListLoadSuccess -> state.copy(
            action = viewAction,
            missingConsentList = viewAction.missingConsentList,
            isError = false,
            error = null,
        )

        is Action.MissingConsentListLoadFailure -> state.copy(
            action = viewAction,
            missingConsentList = listOf(),
            isError = true,
            error = viewAction.error
        )

        // Only clears the error; the view decides what to show from the action itself.
        Action.ShowMissingConsentUI -> state.copy(
            action = viewAction,
            isError = false,
            error = null,
        )

        Action.ConsentPutSuccess -> state.copy(
            action = viewAction,
            isError = false,
            error = null,
        )

        is Action.ConsentPutFailure -> state.copy(
            action = viewAction,
            isError = true,
            error = viewAction.error,
        )
    }

    /**
     * Reads the subtitle of the "referral_program" consent from the list loaded by getConsentList.
     */
    fun getReferralConsentSubtitle(): String {
        return state.consentList.first {
            it.slug == "referral_program"
        }.subtitle
    }

    /**
     * Sets isChecked to true, sends that consent to the server and, on success, loads the referral
     * code with the same isSharingAfter flag.
     */
    fun putReferralConsent(isSharingAfter: Boolean = false) = viewModelScope.launch {
        val referralConsent = state.consentList.toMutableList()
            .first { it.slug == "referral_program" }
        // toMutableList copies only the list, so this sets the flag on the same object that
        // state.consentList holds.
        referralConsent.isChecked = true

        // A failed put stops here, and no referral code is requested.
        when (val result = consentListUseCase.putCustomerConsent(consent = referralConsent)) {
            is Either.Right -> {
                getReferralCode(isSharingAfter)
            }

            is Either.Left -> {
                sendAction(
                    Action.ConsentPutFailure(error = result.value)
                )
            }
        }
    }

    /**
     * Runs in its own coroutine. isSharingAfter is only passed through into ViewState so the view
     * can tell whether to share the code once it arrives.
     */
    private fun getReferralCode(isSharingAfter: Boolean = false) = viewModelScope.launch {
        when (val result = referralUseCase.getReferralCode()) {
            is Either.Right -> {
                sendAction(
                    Action.ReferralLoadSuccess(
                        referralModel = result.value,
                        isSharingAfter = isSharingAfter
                    )
                )
            }

            is Either.Left -> {
                sendAction(
                    Action.ReferralLoadFailure(error = result.value)
                )
            }
        }
    }

    /**
     * Requests only the consents in the REFERRAL_PROGRAM group.
     */
    fun getConsentList() = viewModelScope.launch {
        when (val result = consentListUseCase.getForGroups(
            groups = arrayOf(ConsentFilterName.REFERRAL_PROGRAM)
        )) {
            is Either.Right -> {
                sendAction(
                    Action.ConsentListLoadSuccess(
                        consentList = result.value
                    )
                )
                // Called after the success action is sent, so the list is already in state when
                // the customer check runs.
                getCustomerConsentList()
            }

            is Either.Left -> {
                sendAction(
                    Action.ConsentListLoadFailure(
                        error = result.value
                    )
                )
            }
        }
    }

    private fun getCustomerConsentList() = viewModelScope.launch {
        when (val result = consentListUseCase.getForCustomer()) {
            is Either.Right -> {
                // True only if some customer consent has slug "referral_program" and value true.
                // For example, an empty list or a false value there leads to ShowMissingConsentUI.
                val accepted = result.value
                    .any { it.version.consentSlug == "referral_program" && it.value }
                if (accepted) {
                    getReferralCode()
                } else {
                    sendAction(Action.ShowMissingConsentUI)
                }
            }

            is Either.Left -> {
                // A failed customer lookup is reported as MissingConsentListLoadFailure, which
                // also empties missingConsentList.
                sendAction(Action.MissingConsentListLoadFailure(error = result.value))
            }
        }

    }

    /**
     * Immutable screen state; every field defaults to empty, false or null until an Action is
     * reduced.
     */
    data class ViewState(
        val action: Action? = null,
        val isError: Boolean = false,
        val error: ApiError? = null,
        val isSharingAfter: Boolean = false,
        val referralModel: ReferralCodeModel? = null,
        val consentList: List<ConsentModel> = listOf(),
        val missingConsentList: List<ConsentModel> = listOf(),
        val customerConsentList: List<CustomerConsentModel> = listOf()
    ) : BaseViewState
}
