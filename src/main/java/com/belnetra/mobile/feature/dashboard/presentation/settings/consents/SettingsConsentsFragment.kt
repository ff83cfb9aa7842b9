/*
 * Lists the consents in a ConsentAdapter fed from the view model's state. A switch tap toggles the
 * consent by slug. The expand arrow opens a detail dialog whose accept calls checkConsentBySlug.
 * Both redraw the tapped row at once. Render shows the loading indicator, submits the list and
 * reports failures before clearing the action.
 */
package com.belnetra.mobile.feature.dashboard.presentation.settings.consents

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.belnetra.mobile.base.common.adapter.ConsentAdapter
import com.belnetra.mobile.base.common.adapter.notifyAdapterForPosition
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.presentation.bottomsheet.ConsentDetailBottomDialog
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.feature.dashboard.presentation.settings.consents.SettingsConsentsViewModel.Action
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The consents of the app's settings; each switch stores its consent at the lender at once. */
class SettingsConsentsFragment : InjectionFragment(R.layout.fragment_dashboard_settings_consents), LoginSecure {

    private val viewModel: SettingsConsentsViewModel by viewModel()
    private val consents = ConsentAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<RecyclerView>(R.id.recyclerView).adapter = consents
        view.requireViewById<View>(R.id.btnLeftIcon).setOnDebouncedClickListener { findNavController().navigateUp() }
        // The row is redrawn before any answer from the server, so the switch shows the tap at
        // once.
        consents.setOnSwitchClickListener { consent, position ->
            viewModel.toggleConsentBySlug(consent.slug)
            consents.notifyAdapterForPosition(position)
        }
        consents.setOnExpandClickListener { consent, position ->
            ConsentDetailBottomDialog(consent).apply {
                setOnAcceptClickListener {
                    viewModel.checkConsentBySlug(it.slug)
                    consents.notifyAdapterForPosition(position)
                }
            }.show(childFragmentManager, null)
        }
        observe(viewModel.stateLiveData, Observer(::render))
    }

    private fun render(state: SettingsConsentsViewModel.ViewState) {
        // Each state sets the loading indicator, on or off.
        parentActivity.toggleLoading(state.isLoading)
        consents.submitList(state.consentList)
        // A consent that the lender did not store is back at its stored value; its switch shows it.
        if (state.action is Action.ConsentPutFailure) consents.notifyDataSetChanged()
        // Only these failures are cleared below; any other action returns first.
        when (state.action) {
            is Action.ConsentListLoadFailure, is Action.CustomerConsentListLoadFailure, is Action.ConsentPutFailure -> parentActivity.onApiError(state.error)
            else -> return
        }
        // Clearing keeps a re-render from reporting the same error again.
        viewModel.state = state.copy(action = null)
    }
}
