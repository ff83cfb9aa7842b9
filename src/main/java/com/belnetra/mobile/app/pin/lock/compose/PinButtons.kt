/*
 * Composables for the keys of the PIN pad: a digit key, an icon key and a biometric key. All of
 * them share one key height, so the rows line up.
 */
package com.belnetra.mobile.app.pin.lock.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

private val KeyHeight = 72.dp

/** A key of the PIN pad; hands its digit to [onClick]. */
@Composable
fun NumberButton(modifier: Modifier, text: String, onClick: (String) -> Unit) {
    // The whole key area is clickable, not just the digit, and it reports the same text it shows.
    Box(modifier.height(KeyHeight).clickable { onClick(text) }, contentAlignment = Alignment.Center) {
        Text(text = text, style = MaterialTheme.typography.h2)
    }
}

@Composable
fun IconButton(modifier: Modifier, @DrawableRes iconRes: Int, onClick: () -> Unit) {
    Box(modifier.height(KeyHeight).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        // With a null contentDescription, accessibility services give the icon no label.
        Image(painter = painterResource(iconRes), contentDescription = null)
    }
}

/** Keeps its place on the pad, but shows and answers only where the device has biometrics. */
@Composable
fun BiometricButton(modifier: Modifier, @DrawableRes iconRes: Int, onClick: () -> Unit, isBiometricAvailable: Boolean) {
    // When biometrics are unavailable, an invisible Box of the same height holds the key's place
    // so the pad does not shift; it has no click handler.
    if (isBiometricAvailable) IconButton(modifier, iconRes, onClick)
    else Box(modifier.height(KeyHeight).alpha(0f))
}
