package com.belnetra.mobile.feature.registration.presentation.sms

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The SMS code field of the SMS step (`fragment_register_sms`), which no screen of the app shows yet. */
class RegisterSmsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs)
