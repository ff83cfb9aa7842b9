package com.belnetra.mobile.feature.card.onboarding.presentation.country.optionslist

import android.widget.ImageView
import com.belnetra.mobile.base.common.ext.hide
import com.belnetra.mobile.base.common.ext.show
import com.belnetra.mobile.feature.card.onboarding.R
import com.belnetra.mobile.feature.card.onboarding.databinding.FragmentCardCountryListBinding

/**
 * The back arrow sits inside the app bar view, so it is found by id.
 */
internal fun FragmentCardCountryListBinding.getBackArrowIcon(): ImageView {
    return viewAppBarLayout.findViewById<ImageView>(R.id.btnLeftIcon)
}

/**
 * These two helpers always leave exactly one of the list and the not-found view shown.
 */
internal fun FragmentCardCountryListBinding.showCountryList() {
    countryList.show()
    contentNotFound.hide()
}

internal fun FragmentCardCountryListBinding.showContentNotFound() {
    countryList.hide()
    contentNotFound.show()
}
