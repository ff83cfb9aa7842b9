/*
 * Draws one label–value row for an expense detail screen, with the label from a string resource on
 * the left and the value right-aligned on the right. Tapping the value copies it to the clipboard
 * and shows a short toast. A gray divider can follow the row. A preview renders one sample row
 * inside the app theme.
 */
package com.belnetra.mobile.feature.dashboard.presentation.expenses.detail.compose

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Gilroy
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.ui.component.divider.GrayDivider
import com.belnetra.mobile.feature.dashboard.R

@Composable
internal fun ItemNormalUI(
    @StringRes labelId: Int,
    text: String?,
    hasDivider: Boolean,
) {
    // Both are read here during composition because the click lambda runs later, outside
    // composition, where composition locals cannot be read.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween with fillMaxWidth pushes the label to the start and the value to the far
        // end, whatever their lengths.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = labelId),
                style = MaterialTheme.typography.body1Medium,
            )

            // The 24dp start padding keeps a gap from the label when the value is long, and
            // TextAlign.End keeps wrapped lines flush right.
            Text(
                text = text.orEmpty(),
                style = MaterialTheme.typography.body1Gilroy,
                modifier = Modifier.padding(start = 24.dp)
                    .clickable {
                        // A null value is shown as empty text; nothing is put on the clipboard
                        // and no toast tells of a copy.
                        if (text != null) {
                            // Only the plain string is copied, with no styling.
                            clipboardManager.setText(AnnotatedString(text))

                            // The toast message comes from a resource id, so it follows the device
                            // language.
                            Toast.makeText(
                                context,
                                R.string.dashboard_expenses_detail_text_copied,
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                    },
                textAlign = TextAlign.End,
            )
        }

        // The divider takes the same 16dp top gap as the row, so the spacing above and below the
        // text matches.
        if (hasDivider) {
            GrayDivider(modifier = Modifier.padding(top = 16.dp))
        }
    }
}

/**
 * The divider is turned off, so only the label and a non-Latin sample value are shown.
 */
@Composable
@PhonePreview
private fun ItemNormalUIPreview() {
    BelneTraComposeTheme {
        ItemNormalUI(
            labelId = R.string.dashboard_expenses_detail_shop,
            text = "国泰世华银行",
            hasDivider = false,
        )
    }
}
