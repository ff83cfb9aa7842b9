/*
 * Holds the one required navigation argument, a Locale under the key "country", and writes it to
 * or reads it from a Bundle or a SavedStateHandle. Every writer and reader checks at runtime
 * whether Locale is Parcelable or Serializable before storing or reading it. java.util.Locale is
 * Serializable and not Parcelable, so the serializable branch is the one that runs. Both readers
 * throw IllegalArgumentException when the key is missing or holds null, so the fragment cannot get
 * this argument without a country.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.country.optionslist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.Locale

data class CardCountryListFragmentArgs(
  val country: Locale
) : NavArgs {
  /**
   * Because Locale is not Parcelable, this stores the value with putSerializable under "country".
   * That is the same key fromBundle reads.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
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

  /**
   * Mirrors toBundle, so fromSavedStateHandle can read the same key back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Locale::class.java)) {
      result.set("country", this.country as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Locale::class.java)) {
      result.set("country", this.country as Serializable)
    } else {
      throw UnsupportedOperationException(Locale::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardCountryListFragmentArgs {
      // The class loader is set before any read so that unmarshalling the bundle can resolve
      // classes through this class's loader.
      bundle.setClassLoader(CardCountryListFragmentArgs::class.java.classLoader)
      val __country : Locale?
      if (bundle.containsKey("country")) {
        if (Parcelable::class.java.isAssignableFrom(Locale::class.java) ||
            Serializable::class.java.isAssignableFrom(Locale::class.java)) {
          // Anything under "country" that is not a Locale fails this cast with a
          // ClassCastException, not the argument errors below.
          __country = bundle.get("country") as Locale?
        } else {
          throw UnsupportedOperationException(Locale::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the country field is non-null.
        if (__country == null) {
          throw IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a bundle without "country" cannot produce arguments.
        throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
      }
      return CardCountryListFragmentArgs(__country)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardCountryListFragmentArgs
        {
      // Applies the same rules as fromBundle: the key must exist, must hold a Locale and must not
      // be null. Only the error message differs, with no final period.
      val __country : Locale?
      if (savedStateHandle.contains("country")) {
        if (Parcelable::class.java.isAssignableFrom(Locale::class.java) ||
            Serializable::class.java.isAssignableFrom(Locale::class.java)) {
          __country = savedStateHandle.get<Locale?>("country")
        } else {
          throw UnsupportedOperationException(Locale::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__country == null) {
          throw IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
      }
      return CardCountryListFragmentArgs(__country)
    }
  }
}
