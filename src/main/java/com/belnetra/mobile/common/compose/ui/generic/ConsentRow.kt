/*
 * Shows one stored consent as a checkbox and its message in a row, for display only.
 */
package com.belnetra.mobile.common.compose.ui.generic

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.theme.body2Medium
import com.belnetra.mobile.common.compose.theme.textWeakColor

/**
 * message is shown as given, and consented only sets the checkbox mark.
 */
data class ConsentUiModel(
    val message: String,
    val consented: Boolean,
)

/**
 * A consent's text with a read-only mark showing whether it was given.
 */
@Composable
fun ConsentRow(consentsUiModel: ConsentUiModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null onCheckedChange makes the checkbox ignore taps, so the mark always reflects
        // consented and cannot be toggled here.
        Checkbox(checked = consentsUiModel.consented, onCheckedChange = null)
        // A long message wraps within the width left beside the box, 12dp away from it.
        Text(
            text = consentsUiModel.message,
            style = MaterialTheme.typography.body2Medium,
            color = MaterialTheme.colors.textWeakColor,
            modifier = Modifier.padding(start = 12.dp),
        )
    }
}
