/*
 * Runs the whole app in one activity and gives its screens shared services: navigation between
 * flows, the toolbar, the loading overlay, a PIN lock and the handling of API errors. The unlocked
 * flag is set when a PIN is accepted. It survives recreation through the saved state and is
 * cleared whenever the activity stops, except for a configuration change. A fragment lifecycle
 * callback asks for the PIN whenever a LoginSecure screen resumes while the app is locked.
 * signOut, the session expired dialog and too many wrong PINs all end in backToStart, where
 * StartFragment routes the user again from the stored data.
 */
package com.belnetra.mobile.base.presentation.activity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.belnetra.mobile.app.pin.lock.AppPinLockScreen
import com.belnetra.mobile.app.pin.lock.RequireDashboardAction
import com.belnetra.mobile.app.pin.lock.application.BiometricHandler
import com.belnetra.mobile.base.AppNavGraphDirections
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.common.ext.dialNumber
import com.belnetra.mobile.base.common.ext.hide
import com.belnetra.mobile.base.common.ext.openEmailApp
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.common.ext.show
import com.belnetra.mobile.base.databinding.ActivityNavHostBinding
import com.belnetra.mobile.base.databinding.BottomDialogUserBlockedBinding
import com.belnetra.mobile.base.databinding.ViewSnackbarBinding
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.base.presentation.toolbar.ToolbarConfig
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.networking.base.ApiError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import timber.log.Timber
import org.koin.android.ext.android.inject
import com.belnetra.mobile.resources.R as ResourcesR

/**
 * The one activity: hosts every flow's graph in [ActivityNavHostBinding.navHostFragment], the app
 * toolbar, the loading overlay and the API error messages that screens hand up.
 */
class NavHostActivity : AppCompatActivity() {

    /**
     * Public for the screens, but only this class assigns it, in onCreate.
     */
    lateinit var binding: ActivityNavHostBinding
        private set

    /**
     * Looked up each time from the NavHostFragment in the layout, so it is only valid once
     * setContentView has run.
     */
    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    private val userLocalSource: UserLocalSource by inject()

    /** Whether the PIN was entered since the app last went to the background. */
    private var unlocked = false

    /**
     * The lock view on screen, or null when there is none; requirePin checks it so that only one
     * lock shows at a time.
     */
    private var pinLock: ComposeView? = null

    /** Takes the PIN lock away without letting the user in, as signing out does. */
    private var dropPinLock: () -> Unit = {}

    /**
     * Kept so that a second 401 while the dialog is up does not open another one.
     */
    private var sessionExpired: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored on recreation, so a rotation does not lock a user who has already entered the
        // PIN.
        unlocked = savedInstanceState?.getBoolean(KEY_UNLOCKED) ?: false
        binding = ActivityNavHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The true flag also reports child fragments, which matters because the flow screens live
        // inside the NavHostFragment.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                // Resuming a LoginSecure screen while locked covers it with the lock. The empty
                // callback leaves the user on that screen once unlocked.
                if (f is LoginSecure && !unlocked) requirePin {}
            }
        }, true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_UNLOCKED, unlocked)
    }

    override fun onStop() {
        super.onStop()
        // Going to the background locks the app again. A rotation does not, since that stop is
        // followed straight away by recreation.
        if (!isChangingConfigurations) unlocked = false
    }

    /**
     * Covers the screen with the PIN lock until the stored PIN (or biometrics) lets the user in;
     * [onUnlocked] gets what the lender still requires of the customer; too many wrong PINs end in
     * [onTriesExceeded], by default signing the user out.
     */
    fun requirePin(onTriesExceeded: () -> Unit = { signOut() }, onUnlocked: (RequireDashboardAction) -> Unit) {
        // A call while a lock is showing is ignored, along with its callbacks, so StartFragment
        // and a resuming LoginSecure screen never stack two locks.
        if (pinLock != null) return
        // Guards close, so that if two callbacks fire, only the first one's follow-up runs.
        var done = false
        // Each lock has its own view model, so it starts from the stored try count.
        val lockViewModels = ViewModelStore()
        // Removes the lock, frees pinLock for a later requirePin and clears this lock's view
        // models, and only then runs the follow-up.
        fun close(then: () -> Unit) {
            if (done) return
            done = true
            binding.root.removeView(pinLock)
            pinLock = null
            lockViewModels.clear()
            then()
        }
        // Lets signOut close this lock without running any unlock callback. Once the lock is
        // closed, calling this again does nothing because done is set.
        dropPinLock = { close {} }
        pinLock = ComposeView(this).apply {
            // The lock's Compose view models live in lockViewModels rather than in the activity's
            // store, so clearing that store on close makes the next lock start fresh.
            setViewTreeViewModelStoreOwner(object : ViewModelStoreOwner {
                override val viewModelStore = lockViewModels
            })
            setContent {
                BelneTraComposeTheme {
                    Surface {
                        // Back finishes the activity instead of getting past the lock. A valid PIN
                        // sets unlocked before onUnlocked runs, recovery opens registration in PIN
                        // recovery mode, and API errors go to onApiError.
                        AppPinLockScreen(
                            biometricHandler = BiometricHandler(this@NavHostActivity),
                            onBackPressed = ::finish,
                            onPinValid = { action -> close { unlocked = true; onUnlocked(action) } },
                            onRecoveryClick = { close { navigateToFlow(NavigationFlow.RegistrationFlow(isPinRecovery = true)) } },
                            onTriesExceeded = { close(onTriesExceeded) },
                            onApiError = ::onApiError,
                        )
                    }
                }
            }
        }
        // Added at full size as the last child of the root, over the current screen.
        binding.root.addView(pinLock, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Too many wrong PINs, a session that cannot be renewed, or logging out: the stored user is forgotten and the start sends them to sign in again. */
    fun signOut() = lifecycleScope.launch {
        // Cleared first, so the start screen, which reads the stored user after backToStart,
        // routes the user as it would a new one.
        userLocalSource.clearAll()
        // Any lock still showing is removed without calling its unlock callback.
        dropPinLock()
        backToStart()
    }

    /** Clears every flow and opens the start screen, which routes the user again. */
    fun backToStart() = navController.navigate(R.id.start, null, navOptions { popUpTo(R.id.app_nav_graph) { inclusive = true } })

    fun navigateToFlow(flow: NavigationFlow) {
        val directions = flow.directions()
        // With no current destination there is nothing to navigate from, so the request is
        // dropped.
        val current = navController.currentDestination ?: return
        if (current.getAction(directions.actionId) == null) {
            // The flow's screens are not in the app yet: flow_nav_graph has no action into it.
            Timber.w("No screens for %s in this build", flow)
            return
        }
        // The start screen only routes, so it leaves the back stack when the first flow opens; other
        // flows keep their action's options (the dashboard clears the flows under it).
        val leavingStart = current.id == R.id.start
        // For example, going from start to registration pops the start entry, so back from
        // registration leaves the app instead of returning to the routing screen. Going from the
        // dashboard to notifications keeps the action's own options.
        navController.navigate(directions, if (leavingStart) navOptions { popUpTo(R.id.start) { inclusive = true } } else null)
    }

    fun toggleLoading(show: Boolean) = if (show) binding.viewLoader.show() else binding.viewLoader.hide()

    fun setToolbar(config: ToolbarConfig) = binding.appToolbar.setConfig(config)

    /** Tells the user why a call failed; a null error (nothing failed) shows nothing. */
    fun onApiError(error: ApiError?) {
        // The loader is hidden for every error, null included, so a screen can hand up any result
        // after a call.
        toggleLoading(false)
        when {
            error == null -> Unit
            // A 401 asks the user to sign in again and a 403 offers the contact sheet. A network
            // failure shows the connection message, and anything else shows the generic one.
            error is ApiError.HttpError && error.code == HTTP_UNAUTHORIZED -> showSessionExpired()
            error is ApiError.HttpError && error.code == HTTP_FORBIDDEN -> showUserBlocked()
            error is ApiError.NetworkError -> showSnackbar(ResourcesR.string.connection_error)
            else -> showSnackbar(ResourcesR.string.error_unknown)
        }
    }

    private fun showSnackbar(text: Int) {
        // Built with empty text; the custom content is then inserted at index 0 of the snackbar
        // layout, before the layout's own views.
        val snackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_LONG)
        val content = ViewSnackbarBinding.inflate(LayoutInflater.from(this))
        content.viewText.setText(text)
        (snackbar.view as Snackbar.SnackbarLayout).addView(content.root, 0)
        snackbar.show()
    }

    private fun showUserBlocked() {
        val dialog = BottomSheetDialog(this)
        val content = BottomDialogUserBlockedBinding.inflate(layoutInflater)
        // The call and mail buttons open the dialer or the mail app with the contact details from
        // resources and leave the sheet open; only the close icon dismisses it.
        content.btnCallUs.setOnDebouncedClickListener { dialNumber(getString(ResourcesR.string.BOK_phone_number)) }
        content.btnMailUs.setOnDebouncedClickListener { openEmailApp(getString(ResourcesR.string.BOK_email)) }
        content.iconClose.setOnDebouncedClickListener { dialog.dismiss() }
        dialog.setContentView(content.root)
        dialog.show()
    }

    /** The session cannot be renewed: the stored user is signed out, and the start asks them to sign in again. */
    private fun showSessionExpired() {
        // When the dialog is already showing, another 401 does nothing.
        if (sessionExpired?.isShowing == true) return
        // The dialog cannot be cancelled, so the only way out is its button, which signs the user
        // out.
        sessionExpired = MaterialAlertDialogBuilder(this)
            .setTitle(ResourcesR.string.session_expired_title)
            .setMessage(ResourcesR.string.session_expired_message)
            .setCancelable(false)
            .setPositiveButton(ResourcesR.string.understood) { _, _ ->
                signOut()
            }
            .show()
    }

    /**
     * This when has no else branch, so each NavigationFlow case needs a mapping here.
     * navigateToFlow then checks that the current destination has the matching action.
     */
    private fun NavigationFlow.directions(): NavDirections = when (this) {
        is NavigationFlow.DashboardFlow -> AppNavGraphDirections.toFlowDashboard(shouldCheckIfAppReviewSeen, navigateTo)
        NavigationFlow.DashboardShopListFlow -> AppNavGraphDirections.toFlowDashboardShopList()
        NavigationFlow.OnBoardingFlow -> AppNavGraphDirections.toFlowOnboarding()
        is NavigationFlow.RegistrationFlow -> AppNavGraphDirections.toFlowRegistration(isPinRecovery)
        NavigationFlow.PinCodeResetFlow -> AppNavGraphDirections.toFlowPincodeReset()
        NavigationFlow.TransactionPaymentSuccessFlow -> AppNavGraphDirections.toFlowTransactionPaymentSuccess()
        NavigationFlow.DiscountCodeListFlow -> AppNavGraphDirections.toFlowDashboardDiscountCodeList()
        NavigationFlow.NotificationsFlow -> AppNavGraphDirections.toFlowNotifications()
        NavigationFlow.CardTutorialFlow -> AppNavGraphDirections.toFlowCardTutorial()
        NavigationFlow.AmlFlow -> AppNavGraphDirections.toFlowAml()
        NavigationFlow.CardConsentsFlow -> AppNavGraphDirections.toFlowCardConsents()
        NavigationFlow.CardResidentialAddressFlow -> AppNavGraphDirections.toFlowCardResidentialAddress()
        NavigationFlow.CardCountryOfBirthFlow -> AppNavGraphDirections.toFlowCardCountryOfBirth()
        NavigationFlow.CardLimitShopSelectionFlow -> AppNavGraphDirections.toFlowCardLimitShopSelection()
        NavigationFlow.CardDesignFlow -> AppNavGraphDirections.toFlowCardDesign()
        NavigationFlow.CardIdDocumentFlow -> AppNavGraphDirections.toFlowCardIdDocument()
        NavigationFlow.CardVerificationInProgressFlow -> AppNavGraphDirections.toFlowCardVerificationInProgress()
        NavigationFlow.CardVerificationSuccessFlow -> AppNavGraphDirections.toFlowCardVerificationSuccess()
        NavigationFlow.CardVerificationFailureFlow -> AppNavGraphDirections.toFlowCardVerificationFailure()
        NavigationFlow.CardVerificationTransferAbandonedFlow -> AppNavGraphDirections.toFlowCardVerificationAbandoned()
        NavigationFlow.CardVerificationTransferRequiredFlow -> AppNavGraphDirections.toFlowCardVerificationTransferRequired()
        NavigationFlow.IdDocumentBlockedFlow -> AppNavGraphDirections.toFlowIdDocumentBlocked()
        NavigationFlow.CardAgreementSuccessFlow -> AppNavGraphDirections.toFlowCardAgreementSuccess()
        NavigationFlow.CardContactBokFlow -> AppNavGraphDirections.toFlowCardContactBok()
        NavigationFlow.CardContactCustomerFlow -> AppNavGraphDirections.toFlowCardContactCustomer()
        NavigationFlow.PepVerificationFlow -> AppNavGraphDirections.toFlowPepVerification()
        NavigationFlow.CardTransactionConfirmationCancelled -> AppNavGraphDirections.toFlowCardTransactionConfirmationCancelled()
        NavigationFlow.CardTransactionConfirmationSuccess -> AppNavGraphDirections.toFlowCardTransactionConfirmationSuccess()
        is NavigationFlow.CardTransactionConfirmationInvalidPin -> AppNavGraphDirections.toFlowCardTransactionConfirmationInvalidPin(transactionId)
        is NavigationFlow.OrderRefundFlow -> AppNavGraphDirections.toFlowDashboardOrderRefund(orderId, amountMax)
        NavigationFlow.OrderRefundSuccessFlow -> AppNavGraphDirections.toFlowDashboardOrderRefundSuccess()
        NavigationFlow.OrderRefundFailureFlow -> AppNavGraphDirections.toFlowDashboardOrderRefundFailure()
        is NavigationFlow.DiscountCodeSelectionListFlow -> AppNavGraphDirections.toFlowDiscountCodeSelectionList(transactionId)
        is NavigationFlow.DashboardExpensesDetailFlow -> AppNavGraphDirections.toFlowDashboardExpensesDetail(transactionId)
        NavigationFlow.SettingsConsentsFlow -> AppNavGraphDirections.toFlowDashboardSettingsConsents()
        is NavigationFlow.DiscountCodeAddSuccessFlow -> AppNavGraphDirections.toFlowDiscountCodeAddSuccess(code, value)
    }

    private companion object {
        /**
         * The status codes that onApiError handles separately; KEY_UNLOCKED names the unlocked
         * flag in the saved state.
         */
        const val HTTP_UNAUTHORIZED = 401
        const val HTTP_FORBIDDEN = 403
        const val KEY_UNLOCKED = "unlocked"
    }
}
