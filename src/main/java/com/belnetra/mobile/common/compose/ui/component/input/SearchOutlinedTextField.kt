/*
 * Provides a search box that owns its text. Typing only changes local state, and the caller hears
 * about the query when the keyboard's Done key is pressed. It is also told when the field is
 * cleared and on every change of focus.
 */
package com.belnetra.mobile.common.compose.ui.component.input

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import com.belnetra.mobile.resources.R

/**
 * A search field that starts from [value] and keeps its own text. The query is handed over only on
 * the keyboard's Done action; the clear icon empties the field and calls [clearIconAction].
 */
@Composable
fun SearchOutlinedTextField(
    modifier: Modifier = Modifier,
    placeHolderText: String,
    value: String,
    focusChanged: (Boolean) -> Unit,
    onDoneClick: (String) -> Unit,
    clearIconAction: () -> Unit,
) {
    // value seeds the text only once. Because the state is remembered, a later value from the
    // caller does not replace what was typed, and rememberSaveable keeps the text across
    // configuration changes.
    var text by rememberSaveable { mutableStateOf(value) }
    // The focus listener is chained after the caller's modifier, so it reports every gain and loss
    // of focus.
    OutlinedTextField(
        modifier = modifier.onFocusChanged { focusChanged(it.isFocused) },
        value = text,
        onValueChange = { text = it },
        placeholder = { Text(text = placeHolderText) },
        singleLine = true,
        leadingIcon = {
            Icon(painter = painterResource(R.drawable.baseline_search_black_24dp), contentDescription = null)
        },
        trailingIcon = {
            if (text.isNotEmpty()) {
                // Clearing empties the local text first and then calls clearIconAction.
                // onDoneClick is not called here, and the icon disappears on the next composition
                // because the text is now empty.
                IconButton(onClick = { text = ""; clearIconAction() }) {
                    Icon(painter = painterResource(R.drawable.baseline_close_24dp), contentDescription = null)
                }
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDoneClick(text) }),
    )
}
