/*
 * Draws an info banner: one bold string resource centered in a rounded light-gray box that fills
 * the available width, plus a phone preview that renders it inside the app theme.
 */
package com.belnetra.mobile.feature.card.limit.presentation.define.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Bold
import com.belnetra.mobile.common.compose.theme.gray_50
import com.belnetra.mobile.common.compose.theme.gray_900
import com.belnetra.mobile.feature.card.limit.R

@Composable
fun PaymentInfoAd() {
    // Modifier order matters here: padding comes before background, so the gray rounded shape is
    // inset 24dp from each side instead of spanning the full width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .background(color = gray_50, shape = RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.Center,
    ) {

        // The box has no fixed height, so the text's 8dp vertical padding is what sets the
        // banner's height.
        Text(
            modifier = Modifier
                .padding(vertical = 8.dp),
            text = stringResource(R.string.define_limit_pay_ad_title),
            style = MaterialTheme.typography.body1Bold,
            color = gray_900,
        )
    }
}

@PhonePreview
@Composable
fun PaymentInfoAdPreview() {
    BelneTraComposeTheme {
        PaymentInfoAd()
    }
}
