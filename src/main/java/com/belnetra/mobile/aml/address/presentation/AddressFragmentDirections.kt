/*
 * Builds the navigation action from the address screen to the country list, putting the selected
 * Locale into the argument bundle under "selected_country".
 */
package com.belnetra.mobile.aml.address.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belnetra.mobile.base.R
import java.io.Serializable
import java.util.Locale

/**
 * The private constructor leaves the companion's toCountryList as the only way to obtain these
 * directions.
 */
class AddressFragmentDirections private constructor() {
    private data class ToCountryList(val selectedCountry: Locale) : NavDirections {
        override val actionId: Int = R.id.to_country_list
        override val arguments: Bundle
            get() = Bundle().apply {
                // Parcelable is checked before Serializable; java.util.Locale implements
                // Serializable, so the Locale goes in through putSerializable.
                if (Parcelable::class.java.isAssignableFrom(Locale::class.java)) {
                    putParcelable("selected_country", this@ToCountryList.selectedCountry as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Locale::class.java)) {
                    putSerializable("selected_country", this@ToCountryList.selectedCountry as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Locale::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    companion object {
        /**
         * The returned NavDirections pairs the to_country_list action id with a new bundle built
         * each time arguments is read.
         */
        fun toCountryList(selectedCountry: Locale): NavDirections = ToCountryList(selectedCountry)
    }
}
