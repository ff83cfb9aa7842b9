/*
 * Collects the app's Koin modules into the one list that the Application hands to Koin at start.
 * Two small modules are declared here and the rest are imported from the feature and
 * infrastructure packages. Some entries are joined with + instead of being listed inside listOf,
 * because List.plus takes either a single Module or a collection of them. Koin resolves every
 * constructor parameter from the modules in this list, so a dependency whose module is left out
 * fails when it is first requested.
 */
package com.belnetra.mobile

import com.belnetra.mobile.aml.address.amlAddressModule
import com.belnetra.mobile.aml.birthcountry.amlBirthCountryModules
import com.belnetra.mobile.aml.consents.amlConsentsModule
import com.belnetra.mobile.aml.iddocumentblocked.application.applicationModule as idDocumentBlockedApplicationModule
import com.belnetra.mobile.aml.iddocumentblocked.presentation.presentationModule as idDocumentBlockedPresentationModule
import com.belnetra.mobile.aml.qa.amlQaModule
import com.belnetra.mobile.app.pin.lock.pinLockModule
import com.belnetra.mobile.base.domain.usecase.useCaseModule
import com.belnetra.mobile.base.presentation.fragment.transaction.confirmation.TransactionConfirmationViewModel
import com.belnetra.mobile.common.datastore.dataStoreModule
import com.belnetra.mobile.common.managers.EventManager
import com.belnetra.mobile.feature.card.dashboard.cardDashboardModule
import com.belnetra.mobile.feature.card.limit.cardLimitModule
import com.belnetra.mobile.feature.card.transaction.confirmation.cardTransactionConfirmationModule
import com.belnetra.mobile.feature.registration.registrationModule
import com.belnetra.mobile.feature.pep.verification.pepVerificationModule
import com.belnetra.mobile.feature.dashboard.dashboardModule
import com.belnetra.mobile.feature.card.onboarding.cardOnboardingModule
import com.belnetra.mobile.networking.base.networkModule
import com.belnetra.mobile.networking.oauth.oAuthModule
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declared with single, so every class that injects EventManager gets the same instance for the
 * life of the process.
 */
private val managersModule = module {
    single { EventManager() }
}

/**
 * viewModelOf builds the view model through its constructor, and each constructor parameter must
 * be resolvable from some module in appModules.
 */
private val transactionConfirmationModule = module {
    viewModelOf(::TransactionConfirmationViewModel)
}

/** Every Koin module of the app; the Application starts Koin with this list. */
val appModules: List<Module> = listOf(oAuthModule, dataStoreModule, networkModule, useCaseModule, managersModule, pinLockModule, transactionConfirmationModule,
    idDocumentBlockedApplicationModule, idDocumentBlockedPresentationModule, registrationModule, dashboardModule) + amlAddressModule +
    amlBirthCountryModules + listOf(amlQaModule, amlConsentsModule, pepVerificationModule) +
    cardOnboardingModule +
    listOf(cardLimitModule, cardTransactionConfirmationModule, cardDashboardModule)
