/*
 * Builds the navigation action from the country of birth screen to the country list, carrying a
 * Locale under the argument key "country". The constructor is private, so the companion's
 * toCardCountryList is the only way to create it.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.country

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belnetra.mobile.base.R
import java.io.Serializable
import java.util.Locale

class CardCountryOfBirthFragmentDirections private constructor() {
  private data class ToCardCountryList(
    val country: Locale
  ) : NavDirections {
    /**
     * The action id comes from the base module's R, not the feature module's.
     */
    override val actionId: Int get() = R.id.to_card_country_list

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first; java.util.Locale implements Serializable but not Parcelable,
      // so the putSerializable branch is the one taken.
      if (Parcelable::class.java.isAssignableFrom(Locale::class.java)) {
        result.putParcelable("country", this.country as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Locale::class.java)) {
        result.putSerializable("country", this.country as Serializable)
      } else {
        throw UnsupportedOperationException(Locale::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun toCardCountryList(country: Locale): NavDirections = ToCardCountryList(country)
  }
}
