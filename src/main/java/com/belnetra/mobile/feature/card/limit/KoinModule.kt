package com.belnetra.mobile.feature.card.limit

import com.belnetra.mobile.feature.card.limit.application.DefineLimitActions
import com.belnetra.mobile.feature.card.limit.presentation.define.DefineLimitViewModel
import com.belnetra.mobile.feature.card.limit.presentation.shopselection.ShopSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/** Shop selection takes its ShopSelectionDirections as a parameter; define limit reads its destination's arguments. */
val cardLimitModule = module {
    factoryOf(::DefineLimitActions)
    viewModelOf(::ShopSelectionViewModel)
    viewModelOf(::DefineLimitViewModel)
}
