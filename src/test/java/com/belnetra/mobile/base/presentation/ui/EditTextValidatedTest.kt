/*
 * Builds EditTextValidated directly from Robolectric attribute sets and checks what isValid() and
 * the formatted text return. One field carries the required and letters-only attributes, the other
 * a mask, and each is given a few texts in turn.
 */
package com.belnetra.mobile.base.presentation.ui

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.belnetra.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditTextValidatedTest {

    /**
     * EditTextValidated wraps a TextInputLayout, which needs a Material Components theme to
     * inflate, so the application context is wrapped in one.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    @Test
    fun rulesFromTheAttributesRejectBadValues() {
        val name = EditTextValidated(
            context,
            Robolectric.buildAttributeSet()
                .addAttribute(R.attr.attr_isRequired, "true")
                .addAttribute(R.attr.attr_onlyLetters, "true")
                .build(),
        )
        name.text = "Anna Maria"
        assertTrue(name.isValid())
        name.text = "Ann4"
        assertFalse(name.isValid())
        // "Anna Maria" passes with its inner space, but text made of a single space must fail.
        name.text = " "
        assertFalse(name.isValid())

        val postalCode = EditTextValidated(
            context,
            Robolectric.buildAttributeSet().addAttribute(R.attr.attr_mask, "##-###").build(),
        )
        // The mask puts the dash in by itself, so five plain digits read back as 00-950.
        postalCode.text = "00950"
        assertEquals("00-950", postalCode.text)
        assertTrue(postalCode.isValid())
        // Three digits fill only part of the mask, and the test expects a partly filled mask to be
        // invalid.
        postalCode.text = "009"
        assertFalse(postalCode.isValid())
    }
}
