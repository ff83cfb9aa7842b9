package com.belnetra.mobile.base.presentation

import android.content.Context
import androidx.annotation.DrawableRes
import java.util.Locale

/** The drawable `flag_<country code>` of this locale's country, or null where the app has none. */
@DrawableRes
fun Locale.getFlag(context: Context): Int? =
    context.resources.getIdentifier("flag_${country.lowercase(Locale.ROOT)}", "drawable", context.packageName)
        .takeIf { country.isNotEmpty() && it != 0 }
