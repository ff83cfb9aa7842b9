package com.belnetra.mobile.feature.card.limit.presentation.define

import androidx.annotation.DrawableRes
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
import androidx.navigation.fragment.findNavController
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButton
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.feature.card.limit.R
import com.belnetra.mobile.resources.R as ResourcesR

/** The limit is set at the shop of the argument `merchantName`; the button leads to the card panel. */
class DefineLimitSuccessFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        LimitResultScreen(
            image = ResourcesR.drawable.bg_verification_success,
            title = stringResource(R.string.define_limit_success_title),
            subtitle = stringResource(R.string.define_limit_success_subtitle, requireArguments().getString("merchantName").orEmpty()),
            button = stringResource(R.string.define_limit_success_button),
            onClick = {
                parentActivity.navigateToFlow(NavigationFlow.DashboardFlow(navigateTo = NavigationFlow.DashboardFlow.Destination.CardPanel))
            },
        )
    }
}

/** The limit could not be set; closing goes back to the amount. */
class DefineLimitFailureFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        LimitResultScreen(
            image = ResourcesR.drawable.bg_verification_failure,
            title = stringResource(R.string.define_limit_failure_title),
            subtitle = stringResource(R.string.define_limit_failure_subtitle),
            button = stringResource(ResourcesR.string.close),
            onClick = { findNavController().popBackStack() },
        )
    }
}

@Composable
private fun LimitResultScreen(@DrawableRes image: Int, title: String, subtitle: String, button: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 24.dp, end = 24.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentScale = ContentScale.FillWidth,
        )
        Text(text = title, style = MaterialTheme.typography.h2, textAlign = TextAlign.Center)
        SpacerWith(height = 16.dp)
        Text(text = subtitle, color = MaterialTheme.colors.textWeakColor, style = MaterialTheme.typography.body1Medium, textAlign = TextAlign.Center)
        SpacerWith(height = 64.dp)
        PrimaryButton(modifier = Modifier.fillMaxWidth(), text = button, onClick = onClick)
    }
}
