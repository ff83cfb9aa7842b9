/*
 * Draws an elevated header with a back icon, a title and a search field. The query is sent to the
 * caller on every keystroke rather than on a keyboard action, and it lives only in this
 * composable, with no way to set it from outside.
 */
package com.belnetra.mobile.common.compose.ui.component.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.ext.clickableWithoutRippleEffect
import com.belnetra.mobile.resources.R

/**
 * A header with a back icon, a title and a search field that reports every change of its text.
 */
@Composable
fun ToolbarWithSearch(
    title: String,
    onSearch: (String) -> Unit,
    iconRes: Int,
    onBack: () -> Unit,
) {
    // The query starts empty on first composition, and rememberSaveable keeps the typed text
    // across configuration changes and process recreation.
    var query by rememberSaveable { mutableStateOf("") }
    Surface(modifier = Modifier.fillMaxWidth(), elevation = 8.dp) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .padding(24.dp),
        ) {
            // Only the 40dp icon calls onBack, and it shows no ripple.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clickableWithoutRippleEffect(onBack),
            )
            // The title is always laid out, so even an empty title leaves its 16dp gaps above and
            // below.
            Text(
                text = title,
                style = MaterialTheme.typography.h2,
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            )
            // Local state is updated before onSearch is called. onSearch also receives the empty
            // string when the text is deleted, so callers see every intermediate query.
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                value = query,
                onValueChange = {
                    query = it
                    onSearch(it)
                },
                singleLine = true,
                leadingIcon = {
                    Icon(painter = painterResource(R.drawable.baseline_search_black_24dp), contentDescription = null)
                },
            )
        }
    }
}
