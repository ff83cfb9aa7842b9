/*
 * Drives a login consent screen. On entry it loads the consents still missing for the
 * post-authentication filter and either shows them or, if none remain, registers the device.
 * Registration tries POST first and falls back to PATCH on HTTP 409, storing the PIN from the
 * navigation arguments before reporting success. Every result is sent as an Action, which
 * onReduceState turns into a new ViewState that also keeps the action itself. onEnter must run
 * before any registration call, because the PIN is read from navArgs.
 */
package com.belnetra.mobile.feature.registration.presentation.consents

import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.base.domain.model.ConsentModel
import com.belnetra.mobile.base.domain.usecase.ConsentFilterName
import com.belnetra.mobile.base.domain.usecase.DevicesUseCase
import com.belnetra.mobile.base.domain.usecase.GetConsentListUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.feature.registration.presentation.consents.LoginConsentsViewModel.Action.*
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

class LoginConsentsViewModel(
    private val devicesUseCase: DevicesUseCase,
    private val getConsentListUseCase: GetConsentListUseCase,
    private val userLocalSource: UserLocalSource
) : BaseViewModel<LoginConsentsViewModel.ViewState, LoginConsentsViewModel.Action>(ViewState()) {

    /**
     * Assigned only in onEnter and read by savePinCode; reading it before onEnter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navArgs: LoginConsentsFragmentArgs

    fun onEnter(navArgs: LoginConsentsFragmentArgs) {
        this.navArgs = navArgs
        getMissingConsents()
    }

    /**
     * isLoading starts true, so the screen shows loading until the first action arrives; no action
     * sets it back to true.
     */
    data class ViewState(
        val action: Action? = null,
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val consentList: List<ConsentModel> = listOf(),
        val uuid: String = "",
        val error: ApiError? = null
    ) : BaseViewState

    /**
     * Only failure actions set error, so an earlier error stays in the state after a later
     * success. ConsentListLoadFailure and ConsentPutFailure set isError, but both device failures
     * leave it false. ConsentListLoadFailure also empties consentList.
     */
    override fun onReduceState(viewAction: Action): ViewState {
        return when (viewAction) {
            is DeviceIdPostSuccess,
            is DeviceIdPatchSuccess -> state.copy(
                action = viewAction,
                isLoading = false,
                isError = false
            )
            is ConsentListLoadSuccess -> state.copy(
                action = viewAction,
                isLoading = false,
                isError = false,
                consentList = viewAction.consentList
            )
            is ConsentListLoadFailure -> state.copy(
                action = viewAction,
                isLoading = false,
                isError = true,
                consentList = listOf(),
                error = viewAction.error
            )

            is DeviceIdPostFailure -> state.copy(
                action = viewAction,
                isLoading = false,
                isError = false,
                error = viewAction.error
            )
            is DeviceIdPatchFailure -> state.copy(
                action = viewAction,
                isLoading = false,
                isError = false,
                error = viewAction.error
            )
            // ConsentPutSuccess is an object, so it is matched by equality rather than with is.
            ConsentPutSuccess -> state.copy(
                action = viewAction,
                isLoading = false,
                isError = false
            )
            is ConsentPutFailure -> state.copy(
                action = viewAction,
                isLoading = false,
                isError = true,
                error = viewAction.error
            )
        }
    }

    sealed interface Action : BaseAction {
        object DeviceIdPostSuccess : Action
        object DeviceIdPatchSuccess : Action
        class ConsentListLoadSuccess(
            val consentList: List<ConsentModel>
        ) : Action

        class DeviceIdPostFailure(val error: ApiError) : Action
        class DeviceIdPatchFailure(val error: ApiError) : Action
        class ConsentListLoadFailure(val error: ApiError) : Action
        object ConsentPutSuccess : Action
        class ConsentPutFailure(val error: ApiError) : Action
    }

    /**
     * first throws NoSuchElementException if no consent has this slug. toMutableList copies only
     * the list, so setting isChecked changes the ConsentModel already held in state, and no new
     * state is emitted for it.
     */
    fun checkConsentBySlug(slug: String) {
        state.consentList.toMutableList().first { it.slug == slug }.let {
            it.isChecked = true
            putCustomerConsent(it)
        }
    }

    /**
     * Flips the flag in place, the same way as checkConsentBySlug, and sends the new value.
     */
    fun toggleConsentBySlug(slug: String) {
        state.consentList.toMutableList().first { it.slug == slug }.let {
            it.isChecked = !it.isChecked
            putCustomerConsent(it)
        }
    }

    /**
     * The put's result does not touch consentList, so the local isChecked change stays even when
     * the put fails.
     */
    private fun putCustomerConsent(consent: ConsentModel) = viewModelScope.launch {
        getConsentListUseCase.putCustomerConsent(consent).fold(
            {
                sendAction(ConsentPutFailure(it))
            },
            {
                sendAction(ConsentPutSuccess)
            }
        )
    }

    private fun getMissingConsents() = viewModelScope.launch {
        // In each fold the first lambda handles the failure and the second the success value.
        getConsentListUseCase.getMissingConsents(ConsentFilterName.POST_APP_AUTH).fold(
            {
                sendAction(ConsentListLoadFailure(it))
            },
            {
                // Nothing left to accept: register the device right away
                if (it.isEmpty()) {
                    // An empty list skips ConsentListLoadSuccess, so the state moves straight from
                    // loading to the device registration result.
                    postDeviceId()
                } else {
                    sendAction(ConsentListLoadSuccess(it))
                }
            }
        )
    }

    /**
     * Example: a POST failing with HttpError code 409 goes on to patchDeviceId, while code 500 or
     * a non-HTTP error sends DeviceIdPostFailure.
     */
    fun postDeviceId() = viewModelScope.launch {
        devicesUseCase.postDeviceId().fold(
            {
                // Device already registered: update it instead
                if (it is ApiError.HttpError && it.code == 409) {
                    patchDeviceId()
                } else {
                    sendAction(DeviceIdPostFailure(it))
                }
            },
            {
                // The PIN is stored only after the device registration succeeds, and before the
                // success action lets the screen move on.
                savePinCode()
                sendAction(DeviceIdPostSuccess)
            }
        )
    }

    /**
     * Runs in its own coroutine, so DeviceIdPatchSuccess or DeviceIdPatchFailure arrives after the
     * POST's coroutine has ended.
     */
    private fun patchDeviceId() = viewModelScope.launch {
        devicesUseCase.patchDeviceId().fold(
            {
                sendAction(DeviceIdPatchFailure(it))
            },
            {
                savePinCode()
                sendAction(DeviceIdPatchSuccess)
            }
        )
    }

    /**
     * Called only from the success branches of POST and PATCH, so a failed registration never
     * writes the PIN.
     */
    private suspend fun savePinCode() {
        userLocalSource.updatePinCode(navArgs.pinCode)
    }
}
