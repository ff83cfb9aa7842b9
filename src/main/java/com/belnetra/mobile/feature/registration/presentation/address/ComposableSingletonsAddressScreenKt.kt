package com.belnetra.mobile.feature.registration.presentation.address

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.belnetra.mobile.common.compose.theme.captionS
import com.belnetra.mobile.feature.registration.R

object ComposableSingletonsAddressScreenKt {
    /**
     * Caption-sized hint text for the home-country field.
     */
    internal val homeCountryHint: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.hint_home_country),
            style = MaterialTheme.typography.captionS,
        )
    }

    /**
     * Decorative arrow; the null contentDescription keeps screen readers from announcing it.
     */
    internal val arrowForwardIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = com.belnetra.mobile.resources.R.drawable.ic_arrow_forward),
            contentDescription = null
        )
    }

    // Screen content with default state and no-op callbacks
    internal val defaultContent: @Composable () -> Unit = {
        Content(
            RegisterAddressViewModel.State(),
            { _, _ -> },
            { },
            { },
            { },
        )
    }

    /**
     * Passes defaultContent by value, so defaultContent must stay declared above this line;
     * otherwise it would still be null when this initializer runs.
     */
    internal val defaultContentOnBackground: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colors.background,
            content = defaultContent,
        )
    }
}
