/*
 * Draws a PIN lock screen with a title, a row of dots for entered digits, a retry counter, a
 * three-column keypad with biometric and delete keys, and a recovery link. AppPinLockScreen gets
 * its view model from Koin and reads the pin state from the view model's handler. It sends keypad
 * and biometric input back to the view model, which reports a valid PIN through onPinValid. Back
 * presses, exhausted tries and API errors go to the caller as callbacks, and a loading overlay is
 * emitted while the view-model state is loading.
 */
package com.belnetra.mobile.app.pin.lock

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.app.pin.lock.application.AppPinLockHandler
import com.belnetra.mobile.app.pin.lock.application.BiometricHandler
import com.belnetra.mobile.app.pin.lock.application.isBiometricAvailable
import com.belnetra.mobile.app.pin.lock.compose.BiometricButton
import com.belnetra.mobile.app.pin.lock.compose.IconButton
import com.belnetra.mobile.app.pin.lock.compose.NumberButton
import com.belnetra.mobile.common.compose.ext.shake
import com.belnetra.mobile.common.compose.model.rememberShakeController
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.separatorColor
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.ui.component.button.TextButton
import com.belnetra.mobile.common.compose.ui.generic.LoadingContent
import com.belnetra.mobile.networking.base.ApiError
import org.koin.androidx.compose.koinViewModel

@Composable
fun AppPinLockScreen(
    biometricHandler: BiometricHandler,
    onBackPressed: () -> Unit,
    onPinValid: (RequireDashboardAction) -> Unit,
    onRecoveryClick: () -> Unit,
    onTriesExceeded: () -> Unit,
    onApiError: (ApiError) -> Unit,
) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so the handler's entered
    // digits and retry count persist across recompositions.
    val viewModel = koinViewModel<AppPinLockViewModel>()
    val context = LocalContext.current
    val isBiometricAvailable = context.isBiometricAvailable()
    // Run as effects, once per value, not during composition: the callers may close this screen.
    if (viewModel.handler.state.retryCount == 0) {
        // The Unit key makes this fire once while retryCount stays 0. If the count leaves 0 and
        // later returns, the effect re-enters composition and fires again.
        LaunchedEffect(Unit) { onTriesExceeded() }
    }
    viewModel.state.apiError?.let {
        // Keyed on the error value, so a different error re-runs the callback, while recomposing
        // with an equal one does not.
        LaunchedEffect(it) { onApiError(it) }
    }
    // Always enabled, so this screen consumes every system back event and the caller's
    // onBackPressed decides what happens.
    BackHandler(enabled = true) { onBackPressed() }
    with(viewModel) {
        // Inside with(viewModel), onDigitClick and handler resolve to the view model's members.
        // Digit taps and a successful biometric check both end in the same onPinValid callback.
        ScreenContent(
            pinState = viewModel.handler.state,
            isBiometricAvailable = isBiometricAvailable,
            onDigitClick = { onDigitClick(it, onPinValid) },
            onDeleteClick = { handler.clear() },
            onBiometricClick = { biometricHandler.authenticate { onSuccessBiometricAuth(onPinValid) } },
            onRecoveryClick = onRecoveryClick,
        )
    }
    // Emitted after the content, so a stacking parent draws the loading overlay on top of the
    // keypad.
    if (viewModel.state.loading) LoadingContent()
}

@Composable
private fun ScreenContent(
    pinState: AppPinLockHandler.State,
    isBiometricAvailable: Boolean,
    onDigitClick: (String) -> Unit,
    onDeleteClick: () -> Unit,
    onBiometricClick: () -> Unit,
    onRecoveryClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 32.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Title()
        // activeDotSize is the count of digits entered so far, and it decides how many dots are
        // filled.
        Dots(
            activeDotSize = pinState.pinCode.length,
            isRetryCountVisible = pinState.isRetryCountVisible
        )
        // The counter is always laid out and only hidden through alpha, so showing it does not
        // shift the keypad.
        RetryCount(pinState.retryCount, pinState.isRetryCountVisible)
        Board(isBiometricAvailable, onDigitClick, onBiometricClick, onDeleteClick)
        Recovery(onRecoveryClick)
    }
}

@Composable
private fun Title() {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.app_pin_lock_title),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2,
    )
}

@Composable
private fun Dots(
    activeDotSize: Int,
    isRetryCountVisible: Boolean,
) {
    val shakeController = rememberShakeController()
    // Whenever composition runs with the counter visible, the shake is requested, pairing the
    // motion with the red dots.
    if (isRetryCountVisible) shakeController.shake()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 24.dp)
            .shake(shakeController),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A dot is filled when its index is below the entered count. With two digits entered,
        // indices 0 and 1 are filled (2 > 0, 2 > 1) and index 2 onward stays empty (2 > 2 is
        // false).
        repeat(AppPinLockHandler.PIN_LENGTH) { Dot(filled = activeDotSize > it, isRetryCountVisible) }
    }
}

@Composable
private fun Dot(
    filled: Boolean,
    isRetryCountVisible: Boolean,
) {
    // Red replaces the primary colour only for filled dots; empty dots keep the separator colour
    // in both cases.
    val primaryColor = if (isRetryCountVisible) Color.Red else MaterialTheme.colors.primary
    Box(
        modifier = Modifier
            .padding(15.dp)
            .size(10.dp)
            .clip(CircleShape)
            .background(
                if (filled) primaryColor
                else MaterialTheme.colors.separatorColor
            )
    )
}

@Composable
fun Board(
    isBiometricAvailable: Boolean,
    onDigitClick: (String) -> Unit,
    onBiometricClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    val numbers = (1..9).toList()
    Column(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start,
    ) {
        // chunked(3) splits 1..9 into [1,2,3], [4,5,6] and [7,8,9]. Each button has weight 1f, so
        // every row has three equal columns.
        numbers.chunked(3).forEach { rowList ->
            Row(
                verticalAlignment = Alignment.Top
            ) {
                rowList.forEach {
                    NumberButton(
                        modifier = Modifier.weight(1f),
                        text = it.toString(),
                        onClick = onDigitClick,
                    )
                }
            }
        }
        // The last row is built by hand to put 0 between the biometric key and the delete key,
        // keeping the same three equal weights.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The availability flag is passed through, and BiometricButton decides how to render
            // or enable itself with it.
            BiometricButton(
                modifier = Modifier.weight(1f),
                iconRes = com.belnetra.mobile.resources.R.drawable.baseline_fingerprint_24dp,
                onClick = onBiometricClick,
                isBiometricAvailable = isBiometricAvailable,
            )
            // The zero key goes through the same onDigitClick as the other digits, passing the
            // string "0".
            NumberButton(modifier = Modifier.weight(1f), text = "0", onClick = onDigitClick)
            // At screen level onDeleteClick is handler.clear(), so this key edits the entered PIN
            // only through the handler.
            IconButton(
                modifier = Modifier.weight(1f),
                iconRes = com.belnetra.mobile.resources.R.drawable.baseline_arrow_back_24dp,
                onClick = onDeleteClick,
            )
        }
    }
}

@Composable
private fun RetryCount(
    retryCount: Int,
    isRetryCountVisible: Boolean,
) {
    // retryCount is formatted into the string resource, and alpha 0 keeps the text's space when it
    // is hidden.
    Text(
        modifier = Modifier.alpha(if (isRetryCountVisible) 1f else 0f),
        text = stringResource(id = R.string.app_pin_lock_retry_count, retryCount),
        color = Color.Red,
    )
}

@Composable
private fun Recovery(onRecoveryClick: () -> Unit) {
    // Clicks go straight to the caller's onRecoveryClick without touching the view model.
    TextButton(
        text = stringResource(id = R.string.app_pin_lock_recovery),
        onClick = onRecoveryClick,
    )
}

@PhonePreview
@Composable
private fun AppPinLockScreenContentPreview() {
    BelneTraComposeTheme {
        Surface {
        }
    }
}
