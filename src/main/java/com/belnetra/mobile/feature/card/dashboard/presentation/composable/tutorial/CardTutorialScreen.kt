/*
 * Shows the card tutorial as a close bar above a horizontal pager of four full-size images, inside
 * a fragment whose close action pops the back stack. The pager state is created once and shared
 * with the top bar through a TutorialPagerModel.
 */
package com.belnetra.mobile.feature.card.dashboard.presentation.composable.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment
import com.belnetra.mobile.feature.card.dashboard.data.model.TutorialPagerModel
import com.belnetra.mobile.resources.R

private val tutorialPages = listOf(
    R.drawable.card_tutorial_page_0,
    R.drawable.card_tutorial_page_1,
    R.drawable.card_tutorial_page_2,
    R.drawable.card_tutorial_page_3,
)

/** How the card works: the tutorial pages, swiped one by one under the top bar. */
@Composable
internal fun CardTutorialScreen(onCloseClick: () -> Unit) {
    // The page count comes from the list, so adding an image to tutorialPages adds a page, and
    // pager indices always stay in range for tutorialPages[page].
    val pagerState = rememberPagerState { tutorialPages.size }
    // Keyed on pagerState, so the model is rebuilt only when the pager state itself changes.
    val model = remember(pagerState) { TutorialPagerModel(tutorialPages, pagerState) }
    Column(modifier = Modifier.fillMaxSize()) {
        PagerTopBar(model, onCloseClick)
        // weight(1f) gives the pager all the height left under the top bar. Each image is fitted
        // whole inside 24dp of padding.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            Image(
                painter = painterResource(tutorialPages[page]),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/** Hosts the card tutorial; closing returns to where it was opened. */
class CardTutorialFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        CardTutorialScreen(onCloseClick = { findNavController().popBackStack() })
    }
}
