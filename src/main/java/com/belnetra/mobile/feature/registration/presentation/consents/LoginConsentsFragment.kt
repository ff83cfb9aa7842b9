/*
 * Collects the consents a signed-in customer still lacks, then registers the device and opens the
 * dashboard. The PIN code argument goes to the view model when the fragment is created. The
 * switches and the detail sheet's Accept update consents through the view model. Continue, once
 * every required consent is ticked, posts the device id, and the results come back as Actions in
 * the view model's state.
 */
package com.belnetra.mobile.feature.registration.presentation.consents

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.belnetra.mobile.base.common.adapter.ConsentAdapter
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.registration.R
import com.belnetra.mobile.feature.registration.databinding.FragmentLoginConsentsBinding
import com.belnetra.mobile.feature.registration.presentation.consents.LoginConsentsViewModel.Action
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The consents a signed-in customer still has to give; each tick is stored at once. */
class LoginConsentsFragment : InjectionFragment(R.layout.fragment_login_consents) {

    private val args: LoginConsentsFragmentArgs by navArgs()
    private val viewModel: LoginConsentsViewModel by viewModel()
    /**
     * Created with the fragment rather than with the view, so it outlives view recreation and is
     * attached again to the new RecyclerView.
     */
    private val adapter = ConsentAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onEnter(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentLoginConsentsBinding.bind(view)
        binding.recyclerView.adapter = adapter
        adapter.setOnSwitchClickListener { consent, _ -> viewModel.toggleConsentBySlug(consent.slug) }
        // The lambda reads the current list at click time, so the required-consent check sees the
        // latest toggles.
        bindConsentStep(adapter, binding.btnContinue, { viewModel.state.consentList }, viewModel::checkConsentBySlug) {
            viewModel.postDeviceId()
        }
        observe(viewModel.stateLiveData, Observer { state ->
            when (val action = state.action) {
                is Action.ConsentListLoadSuccess -> adapter.submitList(state.consentList)
                // Redraws all rows from the list the adapter already holds rather than submitting
                // a new one.
                Action.ConsentPutSuccess -> adapter.notifyDataSetChanged()
                // Either outcome of registering the device, post or patch, ends the step the same
                // way.
                Action.DeviceIdPostSuccess, Action.DeviceIdPatchSuccess -> {
                    parentActivity.toggleLoading(false)
                    parentActivity.navigateToFlow(NavigationFlow.DashboardFlow())
                }
                is Action.ConsentListLoadFailure -> parentActivity.onApiError(action.error)
                is Action.ConsentPutFailure -> parentActivity.onApiError(action.error)
                is Action.DeviceIdPostFailure -> parentActivity.onApiError(action.error)
                is Action.DeviceIdPatchFailure -> parentActivity.onApiError(action.error)
                null -> Unit
            }
        })
    }
}
