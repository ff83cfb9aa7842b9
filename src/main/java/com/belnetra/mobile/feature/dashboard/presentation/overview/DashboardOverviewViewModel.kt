/*
 * Loads the data shown on the dashboard overview screen. Each public loader launches a coroutine
 * on viewModelScope and calls one use case. It folds the result, failure in the first branch and
 * success in the second, into a matching Action passed to sendAction, and onReduceState maps each
 * Action to a copy of the single ViewState. A successful notification count also refreshes the
 * device id registration, patching first and posting on a 404. Card ownership is read once at
 * construction and written to state directly, and the limit dialog can only be built after
 * increase suggestions have loaded.
 */
package com.belnetra.mobile.feature.dashboard.presentation.overview

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.belnetra.mobile.base.data.local.UserCardInfoProvider
import com.belnetra.mobile.base.data.remote.response.CustomerVerificationResponse
import com.belnetra.mobile.base.domain.model.CustomerLimitModel
import com.belnetra.mobile.base.domain.model.ShopItemModel
import com.belnetra.mobile.base.domain.usecase.DevicesUseCase
import com.belnetra.mobile.base.domain.usecase.NotificationsUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.common.managers.AppEvent
import com.belnetra.mobile.common.managers.EventManager
import com.belnetra.mobile.feature.dashboard.domain.model.CustomerLimitIncreaseSuggestions
import com.belnetra.mobile.feature.dashboard.domain.usecase.CustomersUseCase
import com.belnetra.mobile.feature.dashboard.domain.usecase.ShopItemType
import com.belnetra.mobile.feature.dashboard.domain.usecase.ShopsUseCase
import com.belnetra.mobile.feature.dashboard.presentation.overview.bottomsheet.OverviewLimitBottomDialog
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class DashboardOverviewViewModel(
    private val eventManager: EventManager,
    private val customersUseCase: CustomersUseCase,
    private val shopsUseCase: ShopsUseCase,
    private val notificationsUseCase: NotificationsUseCase,
    private val devicesUseCase: DevicesUseCase,
    private val userCardInfoProvider: UserCardInfoProvider
) : BaseViewModel<DashboardOverviewViewModel.ViewState, DashboardOverviewViewModel.Action>(
    DashboardOverviewViewModel.ViewState()
) {

    /**
     * Every branch stores the triggering action in state, so the view can tell which event
     * produced the latest state. Failure branches reset the matching field and store the error.
     * The barcode resets to an empty string rather than null because that field is non-null. The
     * error slot is shared by all loaders, so a later success from most loaders clears an error
     * left by another, e.g. a limit failure followed by a shop list success leaves error null.
     */
    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        is Action.CustomerLimitLoadSuccess -> state.copy(
            action = viewAction,
            customerLimit = viewAction.model,
            error = null
        )
        is Action.CustomerNotificationCountLoadSuccess -> state.copy(
            action = viewAction,
            notificationCount = viewAction.notificationCount,
            error = null
        )
        is Action.CustomerLimitLoadFailure -> state.copy(
            action = viewAction,
            customerLimit = null,
            error = viewAction.error
        )
        is Action.CustomerNotificationCountLoadFailure -> state.copy(
            action = viewAction,
            notificationCount = null,
            error = viewAction.error
        )
        is Action.ShopListLoadSuccess -> state.copy(
            action = viewAction,
            shopList = viewAction.shopList,
            error = null
        )
        is Action.ShopListLoadFailure -> state.copy(
            action = viewAction,
            shopList = null,
            error = viewAction.error
        )
        is Action.ShopBarcodeLoadSuccess -> state.copy(
            action = viewAction,
            shopBarcodeUrl = viewAction.shopBarcodeUrl,
            error = null
        )
        is Action.ShopBarcodeLoadFailure -> state.copy(
            action = viewAction,
            shopBarcodeUrl = "",
            error = viewAction.error
        )
        is Action.CustomerLimitIncreaseSuggestionsLoadSuccess -> state.copy(
            action = viewAction,
            customerLimitIncreaseSuggestions = viewAction.customerLimitIncreaseSuggestions,
            error = null
        )
        is Action.CustomerLimitIncreaseSuggestionsLoadFailure -> state.copy(
            action = viewAction,
            customerLimitIncreaseSuggestions = null,
            error = viewAction.error
        )
        is Action.CustomerVerificationLoadSuccess -> state.copy(
            action = viewAction,
            customerVerification = viewAction.customerVerification
        )
        is Action.CustomerVerificationLoadFailure -> state.copy(
            action = viewAction,
            customerVerification = null,
            error = viewAction.error
        )
        is Action.ViewShowCustomerLimitDialog -> state.copy(
            viewDialogLimit = viewAction.viewDialogLimit,
            action = viewAction
        )
    }

    /**
     * A null data field means its loader has not succeeded yet or its last call failed. hasCard is
     * the only field no Action sets.
     */
    data class ViewState(
        val viewDialogLimit: OverviewLimitBottomDialog? = null,
        val action: Action? = null,
        val customerLimit: CustomerLimitModel? = null,
        val customerLimitIncreaseSuggestions: CustomerLimitIncreaseSuggestions? = null,
        val customerVerification: CustomerVerificationResponse? = null,
        val notificationCount: Int? = null,
        val shopBarcodeUrl: String = "",
        val shopList: PagingData<ShopItemModel>? = null,
        val hasCard: Boolean = false,
        val error: ApiError? = null
    ) : BaseViewState

    /**
     * Actions come in success and failure pairs, one pair per loader, plus one command that
     * carries a ready-built dialog for the view to show.
     */
    sealed interface Action : BaseAction {
        class CustomerLimitIncreaseSuggestionsLoadSuccess(val customerLimitIncreaseSuggestions: CustomerLimitIncreaseSuggestions) : Action
        class CustomerLimitIncreaseSuggestionsLoadFailure(val error: ApiError) : Action
        class CustomerLimitLoadSuccess(val model: CustomerLimitModel) : Action
        class CustomerLimitLoadFailure(val error: ApiError) : Action
        class CustomerNotificationCountLoadSuccess(val notificationCount: Int) : Action
        class CustomerNotificationCountLoadFailure(val error: ApiError) : Action
        class CustomerVerificationLoadSuccess(val customerVerification: CustomerVerificationResponse) : Action
        class CustomerVerificationLoadFailure(val error: ApiError) : Action
        class ShopListLoadSuccess(val shopList: PagingData<ShopItemModel>) : Action
        class ShopListLoadFailure(val error: ApiError) : Action
        class ShopBarcodeLoadSuccess(val shopBarcodeUrl: String) : Action
        class ShopBarcodeLoadFailure(val error: ApiError) : Action
        class ViewShowCustomerLimitDialog(val viewDialogLimit: OverviewLimitBottomDialog) : Action
    }

    /**
     * Reads the current state, so it stays false until getCardApplication completes, and also
     * stays false when that lookup fails.
     */
    val hasCard get() = state.hasCard

    /**
     * Only the card lookup starts on creation; every other loader waits for a call from the view.
     */
    init {
        getCardApplication()
    }

    /**
     * Does nothing while customerLimitIncreaseSuggestions is null, so
     * getCustomerLimitIncreaseSuggestions must have succeeded first. The suggestions only decide
     * whether the dialog asks for a verification transfer, while the limit passed in goes to the
     * dialog unchanged.
     */
    fun viewShowCustomerLimitDialog(customerLimit: Int) {
        state.customerLimitIncreaseSuggestions?.let {
            val dialog = OverviewLimitBottomDialog.newInstance(
                customerLimit = customerLimit,
                isVerificationTransferRequired = it.verificationTransfer,
                listener = object : OverviewLimitBottomDialog.OverviewLimitBottomDialogListener {
                    // Tapping verification in the dialog starts the POST, and its outcome returns
                    // to state as a CustomerVerification success or failure action.
                    override fun onVerificationClicked() {
                        postCustomerVerification()
                    }
                }
            )
            sendAction(Action.ViewShowCustomerLimitDialog(dialog))
        }
    }

    /**
     * ONLINE asks for APP_ONLINE_PARTNERS with promoted shops shown. Any other type asks for
     * OFFLINE without them. The paging cache is tied to the coroutine this call launches, and each
     * call launches a new one and cancels the one before.
     */
    fun getShopListForType(type: ShopItemType) = viewModelScope.launch {
        // collectLatest sends every new PagingData emission as a success action, replacing
        // shopList each time. No failure action is sent from here.
        shopsUseCase.getShopList(
            type = if (type == ShopItemType.ONLINE) ShopItemType.APP_ONLINE_PARTNERS else ShopItemType.OFFLINE,
            showPromoted = type == ShopItemType.ONLINE,
            sortBy = "position",
            sortOrder = "asc"
        ).cachedIn(this).collectLatest {
            sendAction(Action.ShopListLoadSuccess(it))
        }
    }.also {
        // launch returns before its coroutine runs, so the previous job is cancelled only after
        // the new one exists. On the first call shopListJob is null and nothing is cancelled.
        shopListJob?.cancel()
        shopListJob = it
    }

    /**
     * Holds only the most recent shop list collection, so getShopListForType can cancel it on the
     * next call.
     */
    private var shopListJob: Job? = null

    /**
     * Each call launches its own coroutine, so when two merchants are requested quickly, whichever
     * response arrives last sets shopBarcodeUrl.
     */
    fun getShopBarcode(merchantId: String) = viewModelScope.launch {
        shopsUseCase.getBarcodeUrl(merchantId)
            .fold(
                {
                    sendAction(Action.ShopBarcodeLoadFailure(error = it))
                },
                {
                    sendAction(Action.ShopBarcodeLoadSuccess(shopBarcodeUrl = it))
                }
            )
    }

    /**
     * The result feeds viewShowCustomerLimitDialog, which reads it from state and needs it before
     * it can build the dialog.
     */
    fun getCustomerLimitIncreaseSuggestions() = viewModelScope.launch {
        customersUseCase.getLimitIncreaseSuggestions()
            .fold(
                {
                    sendAction(Action.CustomerLimitIncreaseSuggestionsLoadFailure(it))
                },
                {
                    sendAction(Action.CustomerLimitIncreaseSuggestionsLoadSuccess(it))
                }
            )
    }

    /**
     * The success action is sent before DashboardLimitFetchSuccess is posted, so state already
     * holds the new limit when the event goes out. A failure posts no event.
     */
    fun getCustomerLimit() = viewModelScope.launch {
        customersUseCase.getLimit()
            .fold(
                {
                    sendAction(Action.CustomerLimitLoadFailure(error = it))
                },
                {
                    sendAction(Action.CustomerLimitLoadSuccess(model = it))
                    eventManager.postEvent(AppEvent.DashboardLimitFetchSuccess)
                }
            )
    }

    /**
     * Also called from the limit dialog's listener. Its result only updates customerVerification
     * and error in state.
     */
    fun postCustomerVerification() = viewModelScope.launch {
        customersUseCase.postCustomerVerification()
            .fold(
                {
                    sendAction(Action.CustomerVerificationLoadFailure(error = it))
                },
                {
                    sendAction(Action.CustomerVerificationLoadSuccess(customerVerification = it))
                }
            )
    }

    /**
     * The device id refresh runs only after a successful count, so a failed count skips it. The
     * count goes through toInt because the state field is an Int.
     */
    fun getNotificationListCount() = viewModelScope.launch {
        notificationsUseCase.getNotificationListCount()
            .fold(
                {
                    sendAction(Action.CustomerNotificationCountLoadFailure(error = it))
                },
                {
                    // patchDeviceId suspends inside this coroutine, so a patch followed by a post
                    // runs in sequence after the count action is sent.
                    sendAction(Action.CustomerNotificationCountLoadSuccess(notificationCount = it.toInt()))
                    patchDeviceId()
                }
            )
    }

    /**
     * Errors are only recorded to Crashlytics with this class name and the error text. Nothing
     * reaches state, so the view never sees device id failures.
     */
    private suspend fun postDeviceId() {
        devicesUseCase.postDeviceId()
            .fold(
                {
                    Firebase.crashlytics.recordException(Throwable("${this::class.java.name} postDeviceId failed: $it"))
                },
                {
                    Timber.d("DashboardViewModel: DeviceIdPostSuccess")
                }
            )
    }

    /**
     * Any error other than an HTTP 404 is recorded to Crashlytics and not retried. A 404 falls
     * through to postDeviceId with no further patch.
     */
    private suspend fun patchDeviceId() {
        devicesUseCase.patchDeviceId()
            .fold(
                {
                    // A 404 means the device id is not known yet, so it is posted instead
                    if ((it as? ApiError.HttpError)?.code == 404) {
                        postDeviceId()
                    } else {
                        Firebase.crashlytics.recordException(Throwable("${this::class.java.name} patchDeviceId failed: $it"))
                    }
                },
                {
                    Timber.d("DashboardViewModel: DeviceIdPatchSuccess")
                }
            )
    }

    /**
     * Assigns state directly instead of calling sendAction, so the recorded action and error are
     * left as they were. A failed lookup is treated the same as having no card.
     */
    private fun getCardApplication() = viewModelScope.launch {
        userCardInfoProvider.hasCard()
            .fold(
                {
                    state = state.copy(hasCard = false)
                },
                {
                    state = state.copy(hasCard = it)
                }
            )
    }
}
