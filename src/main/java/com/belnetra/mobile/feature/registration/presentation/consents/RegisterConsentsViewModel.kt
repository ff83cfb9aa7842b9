/*
 * Runs the registration consents screen: it loads the consent list when created, lets the user
 * check consents, and sends the chosen slugs along with the email and phone. Each result becomes
 * an Action, and onReduceState turns it into a new ViewState copy. Consent toggles change the
 * ConsentModel objects held in the current list in place, then dispatch ToggleSlugAll so a fresh
 * state is produced. onEnter must run before sendEmailPhone, because navArgs is lateinit.
 */
package com.belnetra.mobile.feature.registration.presentation.consents

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.belnetra.mobile.base.domain.model.ConsentModel
import com.belnetra.mobile.base.domain.model.consentToggleAll
import com.belnetra.mobile.base.domain.usecase.ConsentFilterName
import com.belnetra.mobile.base.domain.usecase.GetConsentListUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.feature.registration.data.remote.request.EmailPhoneRequest
import com.belnetra.mobile.feature.registration.domain.usecase.SendEmailPhoneUseCase
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

class RegisterConsentsViewModel(
    private val getConsentListUseCase: GetConsentListUseCase,
    private val sendEmailPhoneUseCase: SendEmailPhoneUseCase
) : BaseViewModel<RegisterConsentsViewModel.ViewState, RegisterConsentsViewModel.Action>(ViewState()) {

    /**
     * Set only by onEnter; reading it in sendEmailPhone before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navArgs: RegisterConsentsFragmentArgs

    init {
        // Loading starts at construction, so state.consentList is still empty when the first
        // result arrives and the select-all item gets prepended.
        getConsentList()
    }

    /**
     * Every branch stores the Action itself in state, so observers can tell which event produced
     * it; a send failure clears uuid but keeps consentList.
     */
    override fun onReduceState(viewAction: Action): ViewState =
        when (viewAction) {
            is Action.ConsentListLoadSuccess -> state.copy(
                action = viewAction,
                isError = false,
                isLoading = false,
                consentList = viewAction.consentList
            )
            is Action.ConsentListLoadFailure -> state.copy(
                action = viewAction,
                isError = true,
                isLoading = false,
                consentList = emptyList(),
                error = viewAction.error
            )
            is Action.SendEmailPhoneSuccess -> state.copy(
                action = viewAction,
                isError = false,
                isLoading = false,
                uuid = viewAction.uuid
            )
            is Action.SendEmailPhoneFailure -> state.copy(
                action = viewAction,
                isError = false,
                isLoading = false,
                uuid = "",
                error = viewAction.error
            )
            is Action.ToggleSlugAll -> state.copy(
                action = viewAction,
                isError = false,
                isLoading = false
            )
            else -> throw NoWhenBranchMatchedException()
        }

    fun onEnter(navArgs: RegisterConsentsFragmentArgs) {
        this.navArgs = navArgs
    }

    fun sendEmailPhone() = viewModelScope.launch {
        val email = navArgs.email
        val phone = navArgs.phone
        // Drops the select-all pseudo-item so only real consents are sent, e.g. [all, a checked, b
        // unchecked] gives ["a"].
        val slugs = state.consentList.filter { it.slug != consentToggleAll.slug }.filter { it.isChecked }.map { it.slug }
        val request = EmailPhoneRequest(email, phone, slugs)
        when (val response = sendEmailPhoneUseCase.execute(request)) {
            is Either.Right -> sendAction(Action.SendEmailPhoneSuccess(uuid = response.value.uuid))
            is Either.Left -> sendAction(Action.SendEmailPhoneFailure(error = response.value))
        }
    }

    fun checkConsentBySlug(slug: String) {
        // toMutableList copies only the list, not its elements, so the found item is the same
        // object held in state and setting isChecked changes state directly; first throws
        // NoSuchElementException when no slug matches.
        state.consentList.toMutableList().first { it.slug == slug }.isChecked = true
        checkSlugAll()
    }

    fun toggleConsentBySlug(slug: String) {
        state.consentList.toMutableList().first { it.slug == slug }.let { it.isChecked = !it.isChecked }
        checkSlugAll()
    }

    fun toggleConsentAll(isChecked: Boolean) {
        // Sets every item, select-all included, to the opposite of the argument, and dispatches no
        // Action, unlike the single-item toggles.
        state.consentList.toMutableList().forEach { it.isChecked = !isChecked }
    }

    private fun checkSlugAll() {
        // With [all, a checked, b checked] this gives true; with no real consents, all on an empty
        // list also gives true.
        val isAllChecked = state.consentList.filter { it.slug != consentToggleAll.slug }.all { it.isChecked }
        state.consentList.toMutableList().first { it.slug == consentToggleAll.slug }.isChecked = isAllChecked
        sendAction(Action.ToggleSlugAll)
    }

    private fun getConsentList() = viewModelScope.launch {
        when (val response = getConsentListUseCase.getForGroups(ConsentFilterName.REGISTRATION)) {
            is Either.Right -> {
                val consents = response.value.toMutableList()
                // The "select all" pseudo-consent is prepended only on the first load
                if (state.consentList.isEmpty()) {
                    consents.add(0, consentToggleAll)
                }
                sendAction(Action.ConsentListLoadSuccess(consentList = consents))
            }
            is Either.Left -> {
                sendAction(Action.ConsentListLoadFailure(error = response.value))
            }
        }
    }

    interface Action : BaseAction {
        class ConsentListLoadSuccess(val consentList: List<ConsentModel>) : Action
        class ConsentListLoadFailure(val error: ApiError) : Action
        class SendEmailPhoneSuccess(val uuid: String) : Action
        class SendEmailPhoneFailure(val error: ApiError) : Action
        /**
         * Carries no data; it only forces a state copy after the in-place isChecked changes.
         */
        object ToggleSlugAll : Action
    }

    /**
     * isLoading starts true and stays so until the first consent load result is reduced.
     */
    data class ViewState(
        val action: Action? = null,
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val consentList: List<ConsentModel> = emptyList(),
        val uuid: String = "",
        val error: ApiError? = null
    ) : BaseViewState
}
