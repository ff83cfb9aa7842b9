/*
 * Registers CardPanelViewModel with Koin; viewModelOf resolves its constructor parameters from the
 * graph.
 */
package com.belnetra.mobile.feature.card.dashboard

import com.belnetra.mobile.feature.card.dashboard.presentation.main.CardPanelViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val cardDashboardModule = module {
    viewModelOf(::CardPanelViewModel)
}
