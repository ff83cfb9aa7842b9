/*
 * Shows either the consent prompt or the customer's referral code. On view creation it asks the
 * view model for the consent list. A ShowMissingConsentUI action shows the prompt and hides the
 * code box, and any state carrying a referral model fills in the code and swaps the boxes back.
 * Activating sends the consent through putReferralConsent, and a later ReferralLoadSuccess may ask
 * to share at once. Copy and share read the code from its text view, so they use the code last
 * rendered.
 */
package com.belnetra.mobile.feature.dashboard.presentation.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.belnetra.mobile.base.common.ext.hide
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.common.ext.show
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.feature.dashboard.presentation.referral.DashboardReferralViewModel.Action
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The customer's referral code to copy or share, once they accept the referral programme's consent. */
class DashboardReferralFragment : InjectionFragment(R.layout.fragment_dashboard_referral) {

    private val viewModel: DashboardReferralViewModel by viewModel()
    private lateinit var consent: View
    private lateinit var code: View
    private lateinit var codeValue: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        consent = view.requireViewById(R.id.viewGenerateCodeLayout)
        code = view.requireViewById(R.id.viewReferralContainer)
        codeValue = view.requireViewById(R.id.viewReferralValue)
        view.requireViewById<View>(R.id.btnActivate).setOnDebouncedClickListener { viewModel.putReferralConsent() }
        view.requireViewById<View>(R.id.btnReferralCopy).setOnDebouncedClickListener(::copy)
        view.requireViewById<View>(R.id.btnShare).setOnDebouncedClickListener(::share)
        observe(viewModel.stateLiveData, Observer(::render))
        viewModel.getConsentList()
    }

    private fun render(state: DashboardReferralViewModel.ViewState) {
        // This runs for every state with a referral model, whatever its action, so a re-render
        // keeps the code showing.
        state.referralModel?.let {
            codeValue.text = it.code
            consent.hide()
            code.show()
        }
        // Only the listed actions are cleared below; for any other action render returns before
        // the clear.
        when (val action = state.action) {
            Action.ShowMissingConsentUI -> {
                // The subtitle comes from the view model each time this action arrives.
                requireView().requireViewById<TextView>(R.id.viewLabel).text = viewModel.getReferralConsentSubtitle()
                consent.show()
                code.hide()
            }
            is Action.ReferralLoadSuccess -> if (action.isSharingAfter) share()
            is Action.ConsentListLoadFailure, is Action.MissingConsentListLoadFailure, is Action.ConsentPutFailure,
            is Action.ReferralLoadFailure -> parentActivity.onApiError(state.error)
            else -> return
        }
        // Clearing keeps a re-render from sharing again or repeating an error.
        viewModel.state = state.copy(action = null)
    }

    private fun copy() {
        // The clip is labelled with the your-code string and holds the code text shown on screen.
        requireContext().getSystemService(ClipboardManager::class.java)
            .setPrimaryClip(ClipData.newPlainText(getString(R.string.dashboard_referral_your_code), codeValue.text))
        Toast.makeText(requireContext(), R.string.dashboard_referral_code_copied, Toast.LENGTH_SHORT).show()
    }

    private fun share() {
        // Plain-text send with the code formatted into the share string; the chooser has no title
        // and lets the customer pick the app.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.dashboard_referral_code_share, codeValue.text))
        startActivity(Intent.createChooser(send, null))
    }
}
