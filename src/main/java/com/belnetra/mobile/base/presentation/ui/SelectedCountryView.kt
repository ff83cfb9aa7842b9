package com.belnetra.mobile.base.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belnetra.mobile.aml.birthcountry.application.DEFAULT_LANGUAGE
import com.belnetra.mobile.base.databinding.ViewSelectedCountryBinding
import java.util.Locale

/**
 * A row showing the chosen country, with an arrow telling that a click opens the country list.
 */
class SelectedCountryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewSelectedCountryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows the country of [locale] by name, in the app's default language, as the country lists name it.
     */
    fun displayCountry(locale: Locale) {
        binding.countryTv.text = locale.getDisplayCountry(DEFAULT_LANGUAGE)
    }
}
