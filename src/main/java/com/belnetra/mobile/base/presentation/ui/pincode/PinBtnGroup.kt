/*
 * Wraps the keypad layout and forwards its button clicks to callbacks set by the owner; the keypad
 * keeps no PIN state itself. Each setter replaces the earlier listener on its buttons.
 */
package com.belnetra.mobile.base.presentation.ui.pincode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belnetra.mobile.base.databinding.ComponentPinBtnGroupBinding

/**
 * The PIN keypad: digits 0-9, backspace and a fingerprint key.
 */
class PinBtnGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ComponentPinBtnGroupBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnDigitClickListener(listener: (Int) -> Unit) = with(binding) {
        // The list order gives the digit value: forEachIndexed passes 0 for btnZero up to 9 for
        // btnNine, so reordering the list changes what each button sends.
        listOf(btnZero, btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine)
            .forEachIndexed { digit, button -> button.setOnClickListener { listener(digit) } }
    }

    fun setOnBackspaceClickListener(listener: () -> Unit) {
        binding.btnBackspace.setOnClickListener { listener() }
    }

    fun setOnFingerprintClickListener(listener: () -> Unit) {
        binding.btnFingerprint.setOnClickListener { listener() }
    }
}
