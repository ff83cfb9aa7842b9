package com.belnetra.mobile.feature.card.dashboard.data.model

import androidx.compose.foundation.pager.PagerState

/** The tutorial's pages (their art) and the pager showing them. */
class TutorialPagerModel(val pageList: List<Int>, val pagerState: PagerState)
