/*
 * Shows the contents of a contact bottom dialog: a title, the phone number and email address read
 * from string resources, and an information note in a muted colour. Tapping the phone row or the
 * email row passes the unformatted resource string to the matching caller callback and then calls
 * onCloseDialog, so the caller both acts on the value and dismisses the dialog. The preview
 * renders it inside the app theme with callbacks that do nothing.
 */
package com.belnetra.mobile.common.compose.ui.generic

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.resources.R

@Composable
fun ContactBokBottomDialog(
    onCloseDialog: () -> Unit,
    onDialClick: (String) -> Unit,
    onEmailClick: (String) -> Unit,
) {
    // These raw resource strings are what the callbacks receive; only the on-screen phone text is
    // reformatted below.
    val bokPhoneNumber = stringResource(id = R.string.BOK_phone_number)
    val bokEmail = stringResource(id = R.string.BOK_email)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // title
        Text(text = stringResource(id = R.string.contact_us), style = MaterialTheme.typography.h3)
        SpacerWith(16.dp)

        // bok phone number
        val onClickPhone = remember(bokPhoneNumber, onDialClick, onCloseDialog) {{ onDialClick(bokPhoneNumber); onCloseDialog() }}
        // The displayed number is formatted with the "PL" region's grouping rules, while
        // onDialClick still gets the unformatted string from bokPhoneNumber.
        Text(
            text = PhoneNumberUtils.formatNumber(bokPhoneNumber, "PL"),
            style = MaterialTheme.typography.h4,
            modifier = Modifier.clickable(onClick = onClickPhone),
        )
        SpacerWith(8.dp)

        // bok email
        val onClickEmail = remember(bokEmail, onEmailClick, onCloseDialog) {{ onEmailClick(bokEmail); onCloseDialog() }}
        Text(
            text = bokEmail,
            modifier = Modifier.clickable(onClick = onClickEmail),
            style = MaterialTheme.typography.h4
        )
        SpacerWith(32.dp)

        // Explanatory note set apart by the 32dp gap above and the weaker text colour.
        Text(
            text = stringResource(id = R.string.BOK_information),
            style = MaterialTheme.typography.body1Medium,
            color = MaterialTheme.colors.textWeakColor
        )
    }
}

//region preview

@PhonePreview
@Composable
fun ContactBokBottomDialogPreview() {
    BelneTraComposeTheme {
        ContactBokBottomDialog(
            onCloseDialog = {},
            onDialClick = {},
            onEmailClick = {},
        )
    }
}
//endregion
