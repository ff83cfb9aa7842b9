/*
 * Drives the transaction confirmation screen. onEnter stores the navigation arguments and loads
 * the transaction session; the screen can then confirm or reject the session and mark its
 * notification. Each use case returns a result with a left (error) side and a right (success)
 * side, and that result is turned into an Action passed to sendAction. onReduceState folds the
 * action into a new ViewState, which also keeps the last action so the screen can react to it. All
 * three requests read navArgs, so onEnter must run before patchConfirmationStatus or
 * patchNotificationItem.
 */
package com.belnetra.mobile.base.presentation.fragment.transaction.confirmation

import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.base.data.remote.response.GeneralResponse
import com.belnetra.mobile.base.domain.model.TransactionSessionResponse
import com.belnetra.mobile.base.domain.model.TransactionSessionStatus
import com.belnetra.mobile.base.domain.usecase.GetTransactionSessionUseCase
import com.belnetra.mobile.base.domain.usecase.NotificationsUseCase
import com.belnetra.mobile.base.domain.usecase.PatchTransactionSessionUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

class TransactionConfirmationViewModel(
        private val getTransactionSessionUseCase: GetTransactionSessionUseCase,
        private val patchTransactionSessionUseCase: PatchTransactionSessionUseCase,
        private val notificationsUseCase: NotificationsUseCase
) : BaseViewModel<TransactionConfirmationViewModel.ViewState, TransactionConfirmationViewModel.Action>(initialState = ViewState()) {

    sealed interface Action : BaseAction {
        class TransactionSessionGetSuccess(val transaction: TransactionSessionResponse) : Action
        class TransactionSessionGetFailure(val error: ApiError) : Action
        object TransactionSessionGetPaid : Action
        object TransactionSessionPatchSuccess : Action
        object TransactionSessionPatchRejectSuccess : Action
        class TransactionSessionPatchFailure(val error: ApiError) : Action
        class NotificationPatchSuccess(val response: GeneralResponse) : Action
        class NotificationPatchFailure(val error: ApiError) : Action
    }

    /**
     * Every branch clears isLoading and records the action. Success branches clear isError, and
     * the failure branches set isError and store the error. Only GetFailure drops the transaction,
     * and only NotificationPatchSuccess clears a stored error.
     */
    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        is Action.TransactionSessionPatchSuccess,
        is Action.TransactionSessionPatchRejectSuccess -> state.copy(
                action = viewAction,
                isLoading = false,
                isError = false,
                transaction = state.transaction,
                error = state.error
        )

        is Action.TransactionSessionGetSuccess -> state.copy(
                action = viewAction,
                isLoading = false,
                isError = false,
                transaction = viewAction.transaction,
                error = state.error
        )

        is Action.TransactionSessionPatchFailure -> state.copy(
                action = viewAction,
                isLoading = false,
                isError = true,
                transaction = state.transaction,
                error = viewAction.error
        )

        is Action.TransactionSessionGetPaid -> state.copy(
                action = viewAction,
                isLoading = false,
                isError = false,
                transaction = state.transaction,
                error = state.error
        )

        is Action.TransactionSessionGetFailure -> state.copy(
                action = viewAction,
                isLoading = false,
                isError = true,
                transaction = null,
                error = viewAction.error
        )

        is Action.NotificationPatchSuccess -> state.copy(
                action = viewAction,
                isLoading = false,
                isError = false,
                transaction = state.transaction,
                error = null
        )

        is Action.NotificationPatchFailure -> state.copy(
                action = viewAction,
                isLoading = false,
                isError = true,
                transaction = state.transaction,
                error = viewAction.error
        )
    }

    /**
     * isLoading starts true, so the screen shows loading until the first action arrives. No branch
     * of onReduceState sets it back to true, so later patches run without a loading state.
     */
    data class ViewState(
            val action: Action? = null,
            val isLoading: Boolean = true,
            val isError: Boolean = false,
            val transaction: TransactionSessionResponse? = null,
            val error: ApiError? = null
    ) : BaseViewState

    /**
     * Reading this before onEnter throws UninitializedPropertyAccessException, because it is
     * lateinit.
     */
    private lateinit var navArgs: TransactionConfirmationFragmentArgs

    /* On enter */

    fun onEnter(navArgs: TransactionConfirmationFragmentArgs) {
        this.navArgs = navArgs

        // Runs after navArgs is assigned, because the load reads navArgs.transactionId.
        getTransactionSession()
    }

    /**
     * A failed patch sends PatchFailure whatever the status. A successful patch gives an action
     * only for CONFIRMED or REJECTED. With any other status, a success sends nothing and the state
     * stays as it was.
     */
    fun patchConfirmationStatus(status: TransactionSessionStatus) = viewModelScope.launch {
        patchTransactionSessionUseCase.execute(navArgs.transactionId, status).fold(
                ifRight = {
                    when (status) {
                        TransactionSessionStatus.CONFIRMED -> sendAction(Action.TransactionSessionPatchSuccess)
                        TransactionSessionStatus.REJECTED -> sendAction(Action.TransactionSessionPatchRejectSuccess)
                        else -> {
                        }
                    }
                },
                ifLeft = { sendAction(Action.TransactionSessionPatchFailure(it)) }
        )
    }

    fun patchNotificationItem() = viewModelScope.launch {
        // With no notification id, the coroutine ends without a request or an action.
        val notificationId = navArgs.notificationId ?: return@launch

        // A success sends nothing. A failure sets isError and the error but keeps the loaded
        // transaction.
        notificationsUseCase.patchNotification(notificationId).fold(
                ifRight = {},
                ifLeft = { sendAction(Action.NotificationPatchFailure(it)) }
        )
    }


    private fun getTransactionSession() = viewModelScope.launch {
        // A confirmed session is sent as GetPaid, which does not store it. On the first load the
        // transaction therefore stays null. An unconfirmed session goes through GetSuccess and
        // becomes state.transaction.
        getTransactionSessionUseCase.execute(navArgs.transactionId).fold(
                ifRight = {
                    if (it.isConfirmed) sendAction(Action.TransactionSessionGetPaid)
                    else sendAction(Action.TransactionSessionGetSuccess(it))
                },
                ifLeft = { sendAction(Action.TransactionSessionGetFailure(it)) }
        )
    }
}
