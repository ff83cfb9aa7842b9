/*
 * Runs the card consents step: it shows the loader, observes CardConsentsViewModel state, and
 * builds CardConsentsAdapters when a ConsentListSubmit state carries an aggregate. Switch clicks
 * toggle and sheet accepts check consents by slug in the aggregate's resultList. After each
 * change, validate enables Continue according to resultList.isValid(). Continue calls
 * putCardConsents, and a ConsentsRequiredPutSuccess state moves to the ID document flow. The
 * adapters field, validate and both handlers need a ConsentListSubmit state with an aggregate to
 * have arrived first.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.consents

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import com.belnetra.mobile.base.common.delegate.FragmentViewBindingDelegate
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.common.ext.toggleKeyboard
import com.belnetra.mobile.base.domain.model.CardConsentsAggregate
import com.belnetra.mobile.base.domain.model.ConsentModel
import com.belnetra.mobile.base.domain.model.checkConsentBySlug
import com.belnetra.mobile.base.domain.model.isValid
import com.belnetra.mobile.base.domain.model.toggleConsentBySlug
import com.belnetra.mobile.base.presentation.bottomsheet.ConsentDetailBottomDialog
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.base.presentation.toolbar.ToolbarConfig
import com.belnetra.mobile.base.presentation.toolbar.ToolbarType
import com.belnetra.mobile.feature.card.onboarding.R
import com.belnetra.mobile.feature.card.onboarding.databinding.FragmentCardConsentsBinding
import com.belnetra.mobile.feature.card.onboarding.presentation.CardProcessFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CardConsentsFragment: CardProcessFragment(layoutRes = R.layout.fragment_card_consents) {

    /**
     * The toolbar exit calls the same callback as system back, so both show the exit-process
     * dialog.
     */
    override val toolbarConfig: ToolbarConfig = ToolbarConfig(
        type = ToolbarType.CARD_CONSENTS,
        onExitClickListener = {
            onBackPressedCallback.handleOnBackPressed()
        }
    )

    /**
     * Enabled from creation, so back never leaves this screen directly and always goes through
     * showDialogExitProcess.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showDialogExitProcess()
        }
    }

    private val binding by FragmentViewBindingDelegate(FragmentCardConsentsBinding::class.java, this)
    private val viewModel: CardConsentsViewModel by viewModel()

    private var consentDetailSheet: ConsentDetailBottomDialog? = null
    /**
     * Set only in initAdapter. Every handler and validate read adapters.data, so they must not run
     * before a consent list has been received.
     */
    private lateinit var adapters: CardConsentsAdapters

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays on until stateObserver handles a state, since the observer hides the loader at its
        // end for every action.
        parentActivity.toggleLoading(true)

        binding.btnContinue.setOnDebouncedClickListener {
            // Hidden again only when the next state arrives, whether it is a success or an error.
            parentActivity.toggleLoading(true)
            viewModel.putCardConsents()
        }

        observe(viewModel.stateLiveData, stateObserver)

        parentActivity.toggleKeyboard(false)
    }

    private fun initAdapter(data: CardConsentsAggregate) {
        adapters = CardConsentsAdapters(data = data).also {
            it.setHandlers(
                onExpandClickListener = {
                    consent, position -> onExpandConsentHandler(consent, position)
                },
                onSwitchClickListener = {
                    consent -> onSwitchConsentHandler(consent)
                }
            )
        }.also {
            binding.recyclerView.apply {
                // With no item animator, the per-position notifications from switch and accept
                // update rows without change animations.
                itemAnimator = null
                adapter = it.topAdapter
            }
            binding.recyclerViewPep.apply {
                itemAnimator = null
                adapter = it.bottomAdapter
            }
        }
    }

    private fun onSwitchConsentHandler(consent: ConsentModel) {
        // Toggles the consent with this slug in resultList. The row was already notified by the
        // wrapper in CardConsentsAdapters.setHandlers.
        adapters.data.resultList.toggleConsentBySlug(
            slug = consent.slug
        )
        validate()
    }

    private fun onExpandConsentHandler(consent: ConsentModel, position: Int) {
        // Open the detail sheet only when none is currently visible
        if (consentDetailSheet == null || consentDetailSheet?.isVisible == false) {
            consentDetailSheet = ConsentDetailBottomDialog(consent).apply {
                setOnAcceptClickListener {
                    // The position captured at the expand click is reused, so accepting refreshes
                    // the row that opened this sheet.
                    onAcceptConsentHandler(consent = it, position = position)
                }
            }.also {
                it.show(parentFragmentManager, it.tag)
            }
        }
    }

    private fun onAcceptConsentHandler(consent: ConsentModel, position: Int) {
        // Uses checkConsentBySlug rather than toggling. The accept button lives in the sheet,
        // outside the adapters, so the rows are notified here.
        adapters.data.resultList.checkConsentBySlug(
            slug = consent.slug
        )
        adapters.notifyAdaptersForPosition(position)
        validate()
    }

    private fun validate(){
        // Continue is enabled exactly when isValid returns true for resultList, and disabled
        // otherwise.
        setBtnEnabled(adapters.data.resultList.isValid())
    }

    private fun setBtnEnabled(isEnabled: Boolean) {
        with(binding){
            btnContinue.isEnabled = isEnabled
        }
    }

    private val stateObserver = Observer<CardConsentsViewModel.ViewState> {
        when (it.action) {
            is CardConsentsViewModel.Action.ConsentListSubmit -> {
                // If the aggregate is null, nothing is built and adapters stays unset.
                it.consentAggregate?.let { data ->
                    initAdapter(data)
                    validate()
                }
            }
            is CardConsentsViewModel.Action.ConsentPutSuccess -> {
                validate()
            }
            CardConsentsViewModel.Action.ConsentsRequiredPutSuccess -> {
                navigateToPersonIdCardFlow()
            }
            else -> {
                // Any other action changes nothing unless the state is an error; then Continue is
                // disabled and the error is handed to the activity.
                if(it.isError) {
                    setBtnEnabled(false)
                    parentActivity.onApiError(it.error)
                }
            }
        }
        // Runs after every action branch, including navigation and errors.
        parentActivity.toggleLoading(false)
    }

    private fun navigateToPersonIdCardFlow() {
        parentActivity.navigateToFlow(NavigationFlow.CardIdDocumentFlow)
    }

}
