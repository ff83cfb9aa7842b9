/*
 * Shows a card-design step in which the user picks a card color from a color strip or by swiping a
 * card carousel, then submits the application. The view model drives everything through one state
 * stream. Once a color list arrives, both pagers are wired to that same list. Each pick goes to
 * setSelectedColorId. The view model then answers with SelectedColorChanged, and updateUI moves
 * both pagers to the new selection. On submit, success opens the consents flow, and any other
 * state reports its error if it has one and hides the loading indicator.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.design

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.belnetra.mobile.base.common.delegate.FragmentViewBindingDelegate
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.common.ext.setShowSideItems
import com.belnetra.mobile.base.common.ext.show
import com.belnetra.mobile.base.domain.model.CardColorModel
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.base.presentation.toolbar.ToolbarConfig
import com.belnetra.mobile.base.presentation.toolbar.ToolbarType
import com.belnetra.mobile.feature.card.onboarding.R
import com.belnetra.mobile.feature.card.onboarding.databinding.FragmentCardDesignBinding
import com.belnetra.mobile.feature.card.onboarding.presentation.CardProcessFragment
import com.belnetra.mobile.feature.card.onboarding.presentation.design.adapter.CardColorAdapter
import com.belnetra.mobile.feature.card.onboarding.presentation.design.adapter.CardDesignAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardDesignFragment :
    CardProcessFragment(R.layout.fragment_card_design),
    LoginSecure {

    private val binding by FragmentViewBindingDelegate(FragmentCardDesignBinding::class.java, this)
    private val viewModel by viewModel<CardDesignViewModel>()
    private val adapterDesign by inject<CardDesignAdapter>()
    private val adapterColor by inject<CardColorAdapter>()

    /**
     * The toolbar's back button uses the same callback as system back, so both open the exit
     * dialog.
     */
    override val toolbarConfig = ToolbarConfig(ToolbarType.CARD_DESIGN, {
        onBackPressedCallback.handleOnBackPressed()
    })

    private val stateObserver = Observer<CardDesignViewModel.ViewState> { state ->
        when (state.action) {
            // Navigation hands off to another flow, so the loading indicator turned on at submit
            // is not turned off on this path.
            CardDesignViewModel.Action.CardApplicationPostSuccess -> navigateToConsents()
            is CardDesignViewModel.Action.AvailableColorListLoadSuccess -> state.colorList?.let { setupUI(it) }
            is CardDesignViewModel.Action.SelectedColorChanged -> state.colorList?.let {
                // A recreated view may get this state first, so it sets itself up before the pick.
                if (binding.viewPagerCard.adapter == null) setupUI(it)
                updateUI(it)
            }
            else -> {
                if (state.isError) parentActivity.onApiError(state.error)
                parentActivity.toggleLoading(false)
            }
        }
    }

    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showDialogExitProcess()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.stateLiveData, stateObserver)
    }

    private fun setupUI(colorList: List<CardColorModel>) {
        binding.viewPagerColor.apply {
            // Turns off item change animations, so a full reload of the color strip redraws its
            // items without animating them.
            itemAnimator = null
            adapterColor.setOnClickListener(::onColorClickListener)
            adapter = adapterColor
            adapterColor.submitList(colorList)
        }
        binding.viewPagerCard.apply {
            setShowSideItems()
            adapter = adapterDesign
            // The callback reads the colorList passed to setupUI, so a page index only matches a
            // color while the card adapter holds that same list.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // A swipe feeds the same path as a tap on the color strip, so both inputs end
                    // in one selection state.
                    viewModel.setSelectedColorId(colorList[position].id)
                }
            })
        }
        adapterDesign.submitList(colorList)
        binding.btnSelect.setOnDebouncedClickListener {
            // Shows loading before the post; the observer hides it again for states that are not a
            // success.
            parentActivity.toggleLoading(true)
            viewModel.postCardApplication()
        }
        // The screen stays hidden until the pagers have been bound.
        parentActivity.toggleLoading(false)
        binding.root.show()
    }

    private fun updateUI(colorList: List<CardColorModel>) {
        adapterColor.submitListAndReload(colorList)
        // With three colors and the second one marked selected, position is 1, and the card pager
        // animates to its second page.
        val position = colorList.indexOfFirst { it.isSelected }
        binding.viewPagerCard.setCurrentItem(position, true)
    }

    private fun onColorClickListener(model: CardColorModel) {
        viewModel.setSelectedColorId(model.id)
    }

    private fun navigateToConsents() {
        parentActivity.navigateToFlow(NavigationFlow.CardConsentsFlow)
    }
}
