/*
 * Shows the user's country of birth, lets them change it on a country list screen, and submits it
 * before moving to the residential address flow. The list screen returns the chosen Locale through
 * this back stack entry's savedStateHandle under KEY_SELECTED_NEW_COUNTRY. That Locale goes to the
 * view model as a SelectedNewCountry action, and stateObserver redraws the country from the view
 * model's state. Continue shows the loading indicator and calls sendSelectedCountry, and a
 * SendSelectedCountrySuccess action then opens the next flow.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.country

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.belnetra.mobile.base.common.delegate.FragmentViewBindingDelegate
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.base.presentation.toolbar.ToolbarConfig
import com.belnetra.mobile.base.presentation.toolbar.ToolbarType
import com.belnetra.mobile.feature.card.onboarding.R
import com.belnetra.mobile.feature.card.onboarding.databinding.FragmentCardCountryOfBirthBinding
import com.belnetra.mobile.feature.card.onboarding.presentation.CardProcessFragment
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class CardCountryOfBirthFragment :
    CardProcessFragment(R.layout.fragment_card_country_of_birth),
    LoginSecure {
    private val binding: FragmentCardCountryOfBirthBinding by FragmentViewBindingDelegate(
        FragmentCardCountryOfBirthBinding::class.java,
        this
    )

    private val viewModel: CardCountryOfBirthViewModel by viewModel()

    /**
     * The toolbar back button calls the same callback as the system back key, so both show the
     * exit dialog.
     */
    override val toolbarConfig =
        ToolbarConfig(ToolbarType.CARD_COUNTRY_OF_BIRTH, { onBackPressedCallback.handleOnBackPressed() })

    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showDialogExitProcess()
            }

        }

    // region observers
    private val stateObserver = Observer<CardCountryOfBirthViewModel.ViewState> { state ->
        when (state.action) {
            CardCountryOfBirthViewModel.Action.SendSelectedCountrySuccess -> {
                parentActivity.navigateToFlow(NavigationFlow.CardResidentialAddressFlow)
            }

            CardCountryOfBirthViewModel.Action.LoadCountry, is CardCountryOfBirthViewModel.Action.SelectedNewCountry -> {
                // The country is read from the LiveData's current value, not from the state passed
                // in.
                viewModel.stateLiveData.value?.run {
                    binding.selectedCountry.displayCountry(country)
                }
            }

            else -> state.error?.let {
                parentActivity.toggleLoading(false)
                parentActivity.onApiError(it)
            }
        }
        // Every state emission hides the loading indicator, including the one shown when Continue
        // is tapped.
        parentActivity.toggleLoading(false)
    }

    //endregion

    companion object {
        /**
         * The country list screen writes its chosen Locale under this key into this fragment's
         * back stack entry.
         */
        const val KEY_SELECTED_NEW_COUNTRY = "selected_new_country"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            selectedCountry.setOnDebouncedClickListener {
                navigateToCountrySelection()
            }

            // Shows the stored country at once when the view is rebuilt, before the observer
            // delivers a state.
            viewModel.stateLiveData.value?.run {
                selectedCountry.displayCountry(country)
            }

            findNavController().currentBackStackEntry
                ?.savedStateHandle?.getLiveData<Locale>(KEY_SELECTED_NEW_COUNTRY)
                ?.observe(viewLifecycleOwner) {
                    // A null stored under the key would throw here.
                    viewModel.sendAction(CardCountryOfBirthViewModel.Action.SelectedNewCountry(it!!))
                }

            btnContinue.setOnDebouncedClickListener {
                // The indicator stays visible until the next state emission hides it.
                parentActivity.toggleLoading(true)
                viewModel.sendSelectedCountry()
            }
        }

        observe(this, viewModel.stateLiveData, stateObserver)
    }

    private fun navigateToCountrySelection() {
        // Does nothing if the view model has no state yet; otherwise it passes the current country
        // as the list's argument.
        viewModel.stateLiveData.value?.run {
            findNavController().navigate(
                CardCountryOfBirthFragmentDirections.toCardCountryList(country)
            )
        }
    }
}
