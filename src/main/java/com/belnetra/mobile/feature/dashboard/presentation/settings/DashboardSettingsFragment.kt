/*
 * Settings screen whose rows each start one task: a notification switch, PIN reset, discount code,
 * consents, contact, legal pages, log out and deactivation. Some rows act at once, such as opening
 * a page or a sheet; others ask the view model and wait for its answer. Those answers come back as
 * one-shot actions in render, which navigates, opens a sheet, marks the discount input or reports
 * an error, then clears the action. The discount sheet is kept in a field so render can reach it
 * after the request returns.
 */
package com.belnetra.mobile.feature.dashboard.presentation.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.openUrlInBrowser
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.common.ext.toAmountCurrency
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.feature.dashboard.databinding.BottomDialogSettingsDeactivateBinding
import com.belnetra.mobile.feature.dashboard.databinding.BottomDialogSettingsDiscountCodeBinding
import com.belnetra.mobile.feature.dashboard.databinding.BottomDialogSettingsLogoutBinding
import com.belnetra.mobile.feature.dashboard.databinding.BottomDialogSettingsPinCodeResetBinding
import com.belnetra.mobile.feature.dashboard.databinding.ItemSettingsVerificationViaAppBinding
import com.belnetra.mobile.feature.dashboard.domain.model.CustomerPreferredNotificationMethod
import com.belnetra.mobile.feature.dashboard.presentation.common.showSheet
import com.belnetra.mobile.feature.dashboard.presentation.common.showSupportContactSheet
import com.belnetra.mobile.feature.dashboard.presentation.settings.DashboardSettingsViewModel.Action
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belnetra.mobile.resources.R as ResourcesR

/**
 * Payment confirmation in the app or by SMS, PIN change, a discount code, consents, contact and
 * legal pages, log out and deactivation.
 */
class DashboardSettingsFragment : InjectionFragment(R.layout.fragment_dashboard_settings) {

    private val viewModel: DashboardSettingsViewModel by viewModel()
    /**
     * Bound to the notification row; checked stands for APP, unchecked for SMS.
     */
    private lateinit var notifications: ItemSettingsVerificationViaAppBinding
    /**
     * The last discount sheet shown and its binding, or null before the first. Each
     * showDiscountCode replaces it; render uses it to mark the input invalid or to dismiss the
     * sheet.
     */
    private var discountCodeSheet: Pair<BottomSheetDialog, BottomDialogSettingsDiscountCodeBinding>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifications = ItemSettingsVerificationViaAppBinding.bind(view.requireViewById(R.id.viewNotificationSwitch))
        // A click listener rather than a checked-change listener, so setting isChecked in render
        // sends no patch. At click time isChecked already holds the new position: checked sends
        // APP, unchecked sends SMS.
        notifications.viewSwitch.setOnClickListener {
            viewModel.patchCustomerSettings(
                if (notifications.viewSwitch.isChecked) CustomerPreferredNotificationMethod.APP else CustomerPreferredNotificationMethod.SMS
            )
        }
        // Typed () -> Any so members with different return types, such as showLogout, fit in one
        // map. PIN reset and the discount code go through the view model and answer in render; the
        // other rows act directly.
        mapOf<Int, () -> Any>(
            R.id.viewAppPass to viewModel::handlePinCodeReset,
            R.id.viewDiscountCode to viewModel::viewShowDiscountCodeDialog,
            R.id.viewConsents to { parentActivity.navigateToFlow(NavigationFlow.SettingsConsentsFlow) },
            R.id.viewContact to ::showSupportContactSheet,
            R.id.viewPrivacy to { requireContext().openUrlInBrowser(ResourcesR.string.url_privacy) },
            R.id.viewPrivacyPolicy to { requireContext().openUrlInBrowser(ResourcesR.string.url_privacy_policy_cookies) },
            R.id.viewRegulations to { requireContext().openUrlInBrowser(ResourcesR.string.url_regulations) },
            R.id.btnLogout to ::showLogout,
            R.id.btnDeactivate to ::showDeactivate,
        ).forEach { (id, action) -> view.requireViewById<View>(id).setOnDebouncedClickListener { action() } }
        observe(viewModel.stateLiveData, Observer(::render))
    }

    private fun render(state: DashboardSettingsViewModel.ViewState) {
        // While a change is on its way (patched, settings not yet reloaded) the switch shows the user's choice.
        if (state.action !is Action.SettingsPatchSuccess) {
            // So after a failed patch, or with no action at all, the switch is set back to the
            // notificationMethod the state holds.
            notifications.viewSwitch.isChecked = state.notificationMethod == CustomerPreferredNotificationMethod.APP
        }
        // Only the listed actions are cleared below; for any other action render returns first.
        when (val action = state.action) {
            // Allowed starts the PIN reset flow; denied opens a sheet whose two close controls
            // both dismiss it.
            Action.PinCodeResetAllowed -> parentActivity.navigateToFlow(NavigationFlow.PinCodeResetFlow)
            Action.PinCodeResetDenied -> showSheet(BottomDialogSettingsPinCodeResetBinding.inflate(layoutInflater)) { sheet ->
                listOf(btnClose, iconClose).forEach { it.setOnDebouncedClickListener(sheet::dismiss) }
            }
            is Action.ViewShowDiscountCodeDialog -> showDiscountCode()
            is Action.DiscountCodePostFailure -> discountCodeSheet?.second?.inputDiscountCode?.validate(false)
            is Action.DiscountCodeGetSuccess -> {
                // The sheet is dismissed before navigating; if none was shown, the safe call skips
                // this.
                discountCodeSheet?.first?.dismiss()
                // The value is formatted as currency text here, so the next screen gets the code
                // and the amount as two strings.
                parentActivity.navigateToFlow(
                    NavigationFlow.DiscountCodeAddSuccessFlow(action.discountCode.code, action.discountCode.value.toAmountCurrency())
                )
            }
            // The sign out waits for the server's confirmation of deactivation.
            Action.DeactivateUserSuccess -> parentActivity.signOut()
            is Action.CustomerLoadFailure, is Action.SettingsLoadFailure, is Action.SettingsPatchFailure, is Action.ConsentListLoadFailure,
            is Action.ConsentPutFailure, is Action.DiscountCodeGetFailure, is Action.DeactivateUserFailure -> parentActivity.onApiError(state.error)
            else -> return
        }
        // Clearing keeps a re-render from navigating or opening a sheet again.
        viewModel.state = state.copy(action = null)
    }

    /** A code is added to the customer's codes at the lender; a code that is not valid is shown as such. */
    private fun showDiscountCode() {
        // Inflated before the sheet so the binding can be kept alongside it.
        val content = BottomDialogSettingsDiscountCodeBinding.inflate(layoutInflater)
        val sheet = showSheet(content) { sheet ->
            iconClose.setOnDebouncedClickListener(sheet::dismiss)
            btnAdd.setOnDebouncedClickListener {
                // An invalid input is marked and sends nothing. A valid one posts its trimmed
                // text, and a server refusal comes back as DiscountCodePostFailure, which marks
                // the same field.
                val valid = inputDiscountCode.isValid()
                inputDiscountCode.validate(valid)
                if (valid) viewModel.postDiscountCode(inputDiscountCode.text.trim())
            }
        }
        discountCodeSheet = sheet to content
    }

    private fun showLogout() = showSheet(BottomDialogSettingsLogoutBinding.inflate(layoutInflater)) { sheet ->
        listOf(btnClose, iconClose).forEach { it.setOnDebouncedClickListener(sheet::dismiss) }
        btnLogout.setOnDebouncedClickListener {
            // The sheet closes before the sign out starts.
            sheet.dismiss()
            parentActivity.signOut()
        }
    }

    private fun showDeactivate() = showSheet(BottomDialogSettingsDeactivateBinding.inflate(layoutInflater)) { sheet ->
        listOf(btnClose, iconClose).forEach { it.setOnDebouncedClickListener(sheet::dismiss) }
        btnDeactivate.setOnDebouncedClickListener {
            // The sheet closes at once; the sign out happens only on DeactivateUserSuccess in
            // render.
            sheet.dismiss()
            viewModel.deactivateUser()
        }
    }
}
