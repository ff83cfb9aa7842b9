package com.belnetra.mobile.base.presentation

import android.content.Context
import androidx.annotation.DrawableRes
import com.belnetra.mobile.R
import java.util.Locale

/** The drawable `flag_<country code>` of this locale's country, the plain placeholder flag where the app has none, or null for no country. */
@DrawableRes
fun Locale.getFlag(context: Context): Int? =
    context.resources.getIdentifier("flag_${country.lowercase(Locale.ROOT)}", "drawable", context.packageName)
        .let { if (it != 0) it else R.drawable.flag_placeholder }
        .takeIf { country.isNotEmpty() }
