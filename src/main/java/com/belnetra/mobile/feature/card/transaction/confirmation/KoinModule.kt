/*
 * Registers the card transaction confirmation's objects with Koin, so its fragments and screens
 * can ask for view models that Koin builds from the graph.
 */
package com.belnetra.mobile.feature.card.transaction.confirmation

import com.belnetra.mobile.feature.card.transaction.confirmation.application.ConfirmationActions
import com.belnetra.mobile.feature.card.transaction.confirmation.presentation.invalidpin.TransactionConfirmationInvalidPinViewModel
import com.belnetra.mobile.feature.card.transaction.confirmation.presentation.main.CardTransactionConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/** The confirmation takes its CardTransactionDirections as a parameter; both view models read their destination's arguments. */
val cardTransactionConfirmationModule = module {
    // A factory, so each injection gets a new ConfirmationActions; it holds nothing but its four
    // services.
    factoryOf(::ConfirmationActions)
    viewModelOf(::CardTransactionConfirmationViewModel)
    viewModelOf(::TransactionConfirmationInvalidPinViewModel)
}
