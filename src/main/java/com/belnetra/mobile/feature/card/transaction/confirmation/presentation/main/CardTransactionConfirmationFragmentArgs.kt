/*
 * Converts the seven String arguments of the card transaction confirmation screen to and from
 * Android's two argument containers, Bundle and SavedStateHandle. The data class holds the values.
 * toBundle and toSavedStateHandle write each field under a key spelled like its property name. The
 * companion's fromBundle and fromSavedStateHandle read those same keys back and reject any that
 * are absent or null. So a value written by one side and read by the matching reader yields an
 * equal instance, as long as the key strings stay identical in both places.
 */
package com.belnetra.mobile.feature.card.transaction.confirmation.presentation.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All seven values are required and non-null. There are no defaults, so every caller must supply
 * each one, and an empty string is accepted as a valid value.
 */
public data class CardTransactionConfirmationFragmentArgs(
  public val transactionId: String,
  public val notificationId: String,
  public val currency: String,
  public val amount: String,
  public val transactionDate: String,
  public val merchantName: String,
  public val cardMask: String,
) : NavArgs {
  /**
   * Writes every field under a key equal to its property name, which is the exact spelling
   * fromBundle looks up. Renaming a key here without renaming it there makes fromBundle throw the
   * "missing" exception for that argument.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("transactionId", this.transactionId)
    result.putString("notificationId", this.notificationId)
    result.putString("currency", this.currency)
    result.putString("amount", this.amount)
    result.putString("transactionDate", this.transactionDate)
    result.putString("merchantName", this.merchantName)
    result.putString("cardMask", this.cardMask)
    return result
  }

  /**
   * Fills a new SavedStateHandle with the same seven keys as toBundle, so fromSavedStateHandle can
   * rebuild the args from it.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("transactionId", this.transactionId)
    result.set("notificationId", this.notificationId)
    result.set("currency", this.currency)
    result.set("amount", this.amount)
    result.set("transactionDate", this.transactionDate)
    result.set("merchantName", this.merchantName)
    result.set("cardMask", this.cardMask)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): CardTransactionConfirmationFragmentArgs {
      // Sets the class loader the bundle uses to unparcel its contents, and does so before the
      // first containsKey or getString call touches them.
      bundle.setClassLoader(CardTransactionConfirmationFragmentArgs::class.java.classLoader)
      // Each argument passes the same two checks, in declaration order. An absent key throws the
      // "missing" message, and a key mapped to null throws the "null value" message. For example,
      // a bundle that maps "amount" to null fails differently from one with no "amount" key at
      // all.
      val __transactionId : String?
      if (bundle.containsKey("transactionId")) {
        __transactionId = bundle.getString("transactionId")
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      // Because the checks run in order, only the first failing argument is reported. A bundle
      // lacking both "currency" and "cardMask" throws for "currency" alone.
      val __notificationId : String?
      if (bundle.containsKey("notificationId")) {
        __notificationId = bundle.getString("notificationId")
        if (__notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue")
      }
      val __currency : String?
      if (bundle.containsKey("currency")) {
        __currency = bundle.getString("currency")
        if (__currency == null) {
          throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
      }
      val __amount : String?
      if (bundle.containsKey("amount")) {
        __amount = bundle.getString("amount")
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __transactionDate : String?
      if (bundle.containsKey("transactionDate")) {
        __transactionDate = bundle.getString("transactionDate")
        if (__transactionDate == null) {
          throw IllegalArgumentException("Argument \"transactionDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionDate\" is missing and does not have an android:defaultValue")
      }
      val __merchantName : String?
      if (bundle.containsKey("merchantName")) {
        __merchantName = bundle.getString("merchantName")
        if (__merchantName == null) {
          throw IllegalArgumentException("Argument \"merchantName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"merchantName\" is missing and does not have an android:defaultValue")
      }
      // This is the last check, so a bundle that reaches it has already passed the other six
      // arguments.
      val __cardMask : String?
      if (bundle.containsKey("cardMask")) {
        __cardMask = bundle.getString("cardMask")
        if (__cardMask == null) {
          throw IllegalArgumentException("Argument \"cardMask\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardMask\" is missing and does not have an android:defaultValue")
      }
      // Every local has been proven non-null at this point, so each is smart-cast to String. The
      // positional order here must match the constructor's parameter order, since all seven share
      // one type and a swap would still compile.
      return CardTransactionConfirmationFragmentArgs(__transactionId, __notificationId, __currency,
          __amount, __transactionDate, __merchantName, __cardMask)
    }

    /**
     * Mirrors fromBundle with the same keys and the same missing-versus-null distinction. It has
     * no class loader step, and its null-value messages lack the trailing period.
     */
    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardTransactionConfirmationFragmentArgs {
      // contains tells an absent key apart from a key explicitly set to null, which gives each
      // case its own exception message.
      val __transactionId : String?
      if (savedStateHandle.contains("transactionId")) {
        __transactionId = savedStateHandle["transactionId"]
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __notificationId : String?
      if (savedStateHandle.contains("notificationId")) {
        __notificationId = savedStateHandle["notificationId"]
        if (__notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue")
      }
      val __currency : String?
      if (savedStateHandle.contains("currency")) {
        __currency = savedStateHandle["currency"]
        if (__currency == null) {
          throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
      }
      val __amount : String?
      if (savedStateHandle.contains("amount")) {
        __amount = savedStateHandle["amount"]
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __transactionDate : String?
      if (savedStateHandle.contains("transactionDate")) {
        __transactionDate = savedStateHandle["transactionDate"]
        if (__transactionDate == null) {
          throw IllegalArgumentException("Argument \"transactionDate\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionDate\" is missing and does not have an android:defaultValue")
      }
      val __merchantName : String?
      if (savedStateHandle.contains("merchantName")) {
        __merchantName = savedStateHandle["merchantName"]
        if (__merchantName == null) {
          throw IllegalArgumentException("Argument \"merchantName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"merchantName\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, the first failing argument in declaration order decides which exception
      // is thrown.
      val __cardMask : String?
      if (savedStateHandle.contains("cardMask")) {
        __cardMask = savedStateHandle["cardMask"]
        if (__cardMask == null) {
          throw IllegalArgumentException("Argument \"cardMask\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardMask\" is missing and does not have an android:defaultValue")
      }
      // Builds the instance in constructor order from the seven non-null values, so
      // toSavedStateHandle followed by this call returns an equal object.
      return CardTransactionConfirmationFragmentArgs(__transactionId, __notificationId, __currency,
          __amount, __transactionDate, __merchantName, __cardMask)
    }
  }
}
