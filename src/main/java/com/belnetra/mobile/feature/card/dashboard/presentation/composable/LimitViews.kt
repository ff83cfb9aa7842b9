/*
 * Renders a card's spending-limit panel in two forms: an inactive placeholder with an icon and a
 * title, and an active panel with the merchant name, a live countdown, the limit amount and an
 * extend-time button. ActiveCardLimit owns the countdown flow. It passes each tick's values down
 * to small private helpers, which only render what they are given and hand their click lambdas
 * straight back to the caller. The preview functions wrap the views in the app theme for
 * design-time rendering.
 */
package com.belnetra.mobile.feature.card.dashboard.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belnetra.mobile.common.compose.preview.ViewPreview
import com.belnetra.mobile.common.compose.theme.Gray_g
import com.belnetra.mobile.common.compose.theme.PP_green_600
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body2Bold
import com.belnetra.mobile.common.compose.theme.GilroyExtraBold
import com.belnetra.mobile.common.compose.ui.component.button.SecondaryButton
import com.belnetra.mobile.common.compose.ui.component.button.TextButton
import com.belnetra.mobile.common.compose.ui.component.divider.GrayDivider
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.feature.card.dashboard.R
import com.belnetra.mobile.feature.card.dashboard.domain.model.CardLimit
import com.belnetra.mobile.feature.card.dashboard.domain.model.Timer
import com.belnetra.mobile.resources.R as ResourcesR

/**
 * Takes no input, so it always shows the same content: a full-width box with a gray border in the
 * theme's large shape, and a centered icon and title inside.
 */
@Composable
fun InactiveCardLimit() {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .border(1.dp, Gray_g, MaterialTheme.shapes.large)
  ) {
    Column(
      modifier = Modifier.padding(24.dp),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // A null content description keeps this decorative icon out of accessibility services, and
      // the title below carries the meaning.
      Image(painter = painterResource(id = R.drawable.ic_limit_clock), contentDescription = null)
      SpacerWith(height = 16.dp)
      Text(
        text = stringResource(id = R.string.card_dashboard_no_limit_title),
        color = MaterialTheme.colors.onSurface,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h5
      )
    }
  }
}

/**
 * The remember key is cardLimit, so one started timer flow survives recompositions and is rebuilt
 * only when a different limit is passed in. Until the flow's first emission, collectAsState
 * supplies a default Timer.TimerTick(), and its formattedTime and allowExtendTime are what the
 * panel shows at first.
 */
@Composable
fun ActiveCardLimit(
  cardLimit: CardLimit,
  onLimitCancelClick: () -> Unit,
  onExtendTimeLimitClick: () -> Unit
) {
  // Ticks of the limit's countdown timer
  val state by remember(cardLimit) { cardLimit.produceTimer().start() }.collectAsState(initial = Timer.TimerTick())
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .border(1.dp, PP_green_600, MaterialTheme.shapes.large)
  ) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      CompanyName(cardLimit, onLimitCancelClick)
      SpacerWith(height = 24.dp)
      // The text is read from the latest tick, so this part recomposes each time the timer emits.
      LimitTime(state.formattedTime)
      SpacerWith(height = 16.dp)
      GrayDivider(modifier = Modifier.fillMaxWidth())
      SpacerWith(height = 8.dp)
      LimitValue(cardLimit)
      SpacerWith(height = 32.dp)
      // The enabled state follows allowExtendTime on the current tick, so the button can switch on
      // or off while the countdown runs. Clicks go unchanged to onExtendTimeLimitClick.
      SecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.card_active_limit_extend_limit_button_title),
        onClick = onExtendTimeLimitClick,
        enabled = state.allowExtendTime
      )
    }
  }
}

/**
 * SpaceBetween pins the merchant name to the left edge and the cancel action to the right. The
 * cancel label comes from the shared resources module, not this feature's R.
 */
@Composable
private fun CompanyName(limit: CardLimit, onLimitCancelClick: () -> Unit) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(text = limit.merchantName, style = MaterialTheme.typography.h4)
    TextButton(
      text = stringResource(id = ResourcesR.string.cancel),
      onClick = onLimitCancelClick
    )
  }
}

/**
 * The countdown uses a fixed 48.sp green style rather than a theme typography style. Being in sp,
 * it still scales with the user's font-size setting.
 */
@Composable
private fun LimitTime(formattedTime: String) {
  Column(
    modifier = Modifier
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = stringResource(id = R.string.card_active_limit_title),
      style = MaterialTheme.typography.body2
    )
    Text(
      text = formattedTime,
      style = TextStyle(
        color = PP_green_600,
        fontSize = 48.sp,
        fontFamily = GilroyExtraBold
      )
    )
  }
}

@Composable
private fun LimitValue(limit: CardLimit) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = stringResource(id = R.string.card_active_limit_amount_title),
      style = MaterialTheme.typography.body2Bold,
    )
    Text(
      text = buildAnnotatedString {
        // The limit value is appended as given, with no number formatting. For example, a limit of
        // "500" renders as "500", then a space, then the currency resource string.
        append(limit.limit)
        append(" ")
        append(stringResource(id = ResourcesR.string.currency))
      },
      style = MaterialTheme.typography.body2Bold
    )
  }
}

/**
 * Shows the inactive panel inside the app theme so it can be checked without any limit data.
 */
@ViewPreview
@Composable
fun NoLimitsCardPreview() {
  BelneTraComposeTheme {
    InactiveCardLimit()
  }
}

@ViewPreview
@Composable
fun ActiveLimitPreview() {
  BelneTraComposeTheme {
  }
}
