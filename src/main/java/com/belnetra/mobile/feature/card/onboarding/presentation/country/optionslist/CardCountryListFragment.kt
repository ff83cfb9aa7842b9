/*
 * Shows a searchable list of countries and hands the one the user taps back to the screen that
 * opened it. The country from the navigation arguments is passed into the view model. Each change
 * to the search text is sent to the view model as a filter action. Each state whose action is
 * DisplayCountries refills the adapter and switches between the list and the not-found view. The
 * back arrow and system back only pop this screen, so they return no selection.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.country.optionslist

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.belnetra.mobile.base.common.delegate.FragmentViewBindingDelegate
import com.belnetra.mobile.base.common.ext.drawable
import com.belnetra.mobile.base.common.ext.hide
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.common.ext.show
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.base.presentation.toolbar.ToolbarConfig
import com.belnetra.mobile.base.presentation.toolbar.ToolbarType
import com.belnetra.mobile.feature.card.onboarding.R
import com.belnetra.mobile.feature.card.onboarding.databinding.FragmentCardCountryListBinding
import com.belnetra.mobile.feature.card.onboarding.presentation.country.CardCountryOfBirthFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CardCountryListFragment : InjectionFragment(R.layout.fragment_card_country_list), LoginSecure, SearchView.OnQueryTextListener {

    private val args: CardCountryListFragmentArgs by navArgs()
    /**
     * The country argument is passed as the view model's construction parameter, so the arguments
     * must be present when the view model is first read.
     */
    private val viewModel by viewModel<CardCountryListViewModel> { parametersOf(args.country) }
    private val binding by FragmentViewBindingDelegate(FragmentCardCountryListBinding::class.java, this)

    // Hands the picked country back to the previous screen and closes this one.
    private val adapter = CountryListAdapter { item ->
        findNavController().apply {
            // The selected item goes into the previous entry's saved state under
            // KEY_SELECTED_NEW_COUNTRY, and the calling screen reads that key. With no previous
            // entry nothing is stored, but the screen still pops.
            previousBackStackEntry?.savedStateHandle?.set(
                CardCountryOfBirthFragment.KEY_SELECTED_NEW_COUNTRY,
                item
            )
            popBackStack()
        }
    }
    /**
     * Lazy because the search view lives inside the app bar layout rather than as a binding field.
     * It can only be resolved once the view, and therefore the binding, exists.
     */
    private val searchInput by lazy {
        binding.viewAppBarLayout.findViewById<SearchView>(R.id.viewSearch)
    }

    override val toolbarConfig: ToolbarConfig
        get() = ToolbarConfig(ToolbarType.NONE)

    /**
     * Only pops the back stack. Nothing is written to the previous entry's saved state, so the
     * caller sees no new country.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same effect as system back: the screen closes and no selection is returned.
        binding.getBackArrowIcon().setOnDebouncedClickListener {
            findNavController().popBackStack()
        }
        binding.apply {
            countryList.addItemDecoration(getDecorDivider())
            countryList.adapter = adapter
            // The fragment itself receives the query callbacks.
            searchInput.setOnQueryTextListener(this@CardCountryListFragment)
        }
        // stateObserver is declared below but is a property initialised at construction, so it is
        // already set by the time onViewCreated runs.
        observe(viewModel.stateLiveData, stateObserver)
    }

    /**
     * Only DisplayCountries states touch the list. Any other action leaves the list and the
     * visibility of the views as they were.
     */
    private val stateObserver = Observer<CardCountryListViewModel.ViewState> { viewState ->
        when (viewState.action) {
            is CardCountryListViewModel.Action.DisplayCountries -> {
                submitList(viewState.countries)
            }
            else -> { /* Do nothing */
            }
        }
    }

    private fun getDecorDivider(): DividerItemDecoration {
        val decor = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // If the drawable lookup returns null, the divider keeps its default drawable.
        requireContext().drawable(com.belnetra.mobile.resources.R.drawable.list_divider_gray_g_with_margins)?.let {
            decor.setDrawable(it)
        }
        return decor
    }

    /**
     * Returning false leaves submit handling to the SearchView. Filtering happens only as the text
     * changes.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null query becomes "", so clearing the field sends FilterCountries("").
        viewModel.sendAction(CardCountryListViewModel.Action.FilterCountries(newText.orEmpty()))
        return false
    }

    /**
     * An empty result, such as a query matching no country, still clears the adapter and shows the
     * not-found view instead of the list.
     */
    private fun submitList(countries: List<CountryToSelect>) {
        adapter.submitList(countries)
        if (countries.isNotEmpty()) {
            binding.showCountryList()
        } else {
            binding.showContentNotFound()
        }
    }
}

/**
 * The back arrow is found by id inside the app bar layout, because the binding does not hold it
 * directly.
 */
internal fun FragmentCardCountryListBinding.getBackArrowIcon(): ImageView {
    return viewAppBarLayout.findViewById<ImageView>(R.id.btnLeftIcon)
}

/**
 * Shows the list and hides the not-found view; showContentNotFound does the reverse, so only one
 * of the two is visible at a time.
 */
internal fun FragmentCardCountryListBinding.showCountryList() {
    countryList.show()
    contentNotFound.hide()
}

internal fun FragmentCardCountryListBinding.showContentNotFound() {
    countryList.hide()
    contentNotFound.show()
}
