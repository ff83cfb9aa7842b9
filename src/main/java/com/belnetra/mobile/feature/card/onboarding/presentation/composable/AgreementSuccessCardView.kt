/*
 * Draws a card's image inside a raised surface with the theme's medium shape. The image loads
 * asynchronously from the card's URL through Coil's AsyncImage. The same placeholder drawable
 * appears while loading and after a failed load. A private preview renders the view on the theme
 * background with a sample card.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.utils.asImageRequestModel
import com.belnetra.mobile.feature.card.onboarding.domain.model.Card
import com.belnetra.mobile.resources.R

@Composable
fun AgreementSuccessCardView(card: Card) {
    Surface(
        elevation = 6.dp,
        shape = MaterialTheme.shapes.medium
    ) {
        // FillWidth scales the image to the full available width, and its height follows the
        // aspect ratio. contentDescription is null, so accessibility services treat the image as
        // decorative.
        AsyncImage(
            model = card.imageUrl.asImageRequestModel(),
            contentDescription = null,
            placeholder = painterResource(R.drawable.placeholder_card),
            error = painterResource(R.drawable.placeholder_card),
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@PhonePreview
@Composable
private fun AgreementSuccessCardViewPreview() {
    // The theme wrapper supplies the MaterialTheme shapes and colors that the card surface and the
    // background read.
    BelneTraComposeTheme {
        Surface(
            color = MaterialTheme.colors.background,
        ) {
            AgreementSuccessCardView(
                card = Card(imageUrl = "https://static.example/gfx/violet.png"),
            )
        }
    }
}
