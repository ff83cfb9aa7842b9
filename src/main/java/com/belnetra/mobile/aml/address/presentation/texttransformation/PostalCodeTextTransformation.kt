package com.belnetra.mobile.aml.address.presentation.texttransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * This class is used to transform the input text of the postal code.
 *
 * The postal code is a 5 digit number with a '-' character in the middle of it.
 * The class transforms the input text into a string that has the following format: "XX-XXX".
 * The class also provides an offset mapping that maps the original text to the transformed text and vice versa.
 */
class PostalCodeTextTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val length = text.text.length
        // Input past five characters is only hidden, not removed, so the offset mapping clamps
        // those offsets.
        val trimmed = if (length >= MAX_LENGTH) text.text.substring(0, MAX_LENGTH) else text.text

        val transformedText = buildString {
            // Always five slots plus the dash, so the output is six characters: "123" shows as
            // "12-3__".
            for (i in 0 until MAX_LENGTH) {
                if (i < trimmed.length) {
                    append(trimmed[i])
                } else {
                    append("_")
                }
                // The dash follows index 1 even before two digits are typed, so "" shows as
                // "__-___".
                if (i == DASH_POSITION) {
                    append('-')
                }
            }
        }

        return TransformedText(
            AnnotatedString(transformedText),
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    return if (offset <= 1) {
                        offset
                    } else if (offset <= trimmed.length) {
                        offset + OFFSET_INCREMENT
                    } else {
                        transformedText.length
                    }
                }

                override fun transformedToOriginal(offset: Int): Int {
                    return if (offset <= 1) {
                        minOf(offset, trimmed.length)
                    } else if (offset <= trimmed.length + OFFSET_INCREMENT) {
                        offset - OFFSET_INCREMENT
                    } else {
                        // A cursor placed among the placeholders maps back to the end of the typed
                        // digits: "12" at offset 5 gives 2.
                        trimmed.length
                    }
                }
            }
        )
    }

    companion object {
        private const val MAX_LENGTH = 5
        private const val DASH_POSITION = MAX_LENGTH / 2 - 1 // 1
        /**
         * Must equal the number of inserted characters, here the single dash.
         */
        private const val OFFSET_INCREMENT = 1
    }
}
