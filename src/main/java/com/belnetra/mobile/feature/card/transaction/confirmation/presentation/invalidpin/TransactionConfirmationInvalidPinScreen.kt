/*
 * Shows a full-screen notice after a wrong PIN during card transaction confirmation, with an
 * illustration, a title, a subtitle and a close button. Just composing it resolves its view model
 * through Koin, and that view model does the server and local cleanup by itself, so the screen
 * reads no state from it. The layout pins the texts and the button to the bottom while the
 * illustration takes up the leftover height. Closing is left to the caller through onCloseClick.
 */
package com.belnetra.mobile.feature.card.transaction.confirmation.presentation.invalidpin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.button.TertiaryButton
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.feature.card.transaction.confirmation.R
import com.belnetra.mobile.resources.R as ResourcesR

@Composable
internal fun TransactionConfirmationInvalidPinScreen(
  onCloseClick: () -> Unit
) {
  // Resolving the view model starts the deactivation flow in its init block
  val viewModel: TransactionConfirmationInvalidPinViewModel = koinViewModel()
  // This spacer sits outside the Column, so the layout that hosts the screen places it, and it is
  // not stacked with the content below.
  SpacerWith(height = 40.dp)
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(bottom = 32.dp),
    verticalArrangement = Arrangement.Bottom,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Weight 1f gives the image all the height not used by the texts, spacers and button, so on
    // short screens the image shrinks and the controls keep their size; the null content
    // description marks it as decorative.
    Image(
      modifier = Modifier.fillMaxWidth().weight(1f),
      painter = painterResource(ResourcesR.drawable.bg_verification_invalid_pin),
      contentDescription = null,
      contentScale = ContentScale.FillWidth,
    )
    Text(
      modifier = Modifier.padding(start = 24.dp, end = 24.dp),
      text = stringResource(R.string.card_transaction_invalid_pin_title),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.h2,
    )
    SpacerWith(height = 16.dp)
    Text(
      modifier = Modifier.padding(start = 24.dp, end = 24.dp),
      text = stringResource(R.string.card_transaction_invalid_pin_subtitle),
      color = MaterialTheme.colors.textWeakColor,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body1Medium,
    )
    SpacerWith(height = 64.dp)
    // The screen does no navigation itself; the click goes straight to the caller.
    TertiaryButton(
      modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
      text = stringResource(ResourcesR.string.close),
      onClick = onCloseClick
    )
  }
}

@PhonePreview
@Composable
fun TransactionConfirmationInvalidPinScreenPreview() {
  BelneTraComposeTheme {
    TransactionConfirmationInvalidPinScreen(
      onCloseClick = {}
    )
  }
}
