/*
 * Wraps a Material outlined text field and an optional error line in one column. Form screens get
 * a labelled input whose error state and message both come from a single nullable string.
 */
package com.belnetra.mobile.common.compose.ui.component.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.theme.captionS

/**
 * An outlined text field with its hint as label; a non-null [errorText] marks the field and is
 * shown under it.
 */
@Composable
fun InputFieldWithError(
    modifier: Modifier = Modifier,
    value: String,
    hint: String,
    errorText: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit,
) {
    // The caller's modifier sizes the column, and the field inside always fills the column's
    // width.
    Column(modifier = modifier) {
        // isError uses the same null check as the message below, so the red outline and the
        // message always appear together.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = value,
            onValueChange = onValueChange,
            label = { Text(text = hint) },
            enabled = enabled,
            singleLine = singleLine,
            isError = errorText != null,
            keyboardOptions = keyboardOptions,
            visualTransformation = visualTransformation,
        )
        // The message is laid out for any non-null errorText, so an empty string still marks the
        // field and adds an empty, padded line.
        if (errorText != null) {
            // The 16dp start padding lines the message up with the field's inner text inset, and
            // the theme's error color matches the outline.
            Text(
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                text = errorText,
                style = MaterialTheme.typography.captionS,
                color = MaterialTheme.colors.error,
            )
        }
    }
}
