package com.belnetra.mobile.feature.card.onboarding

import coil.imageLoader
import com.belnetra.mobile.feature.card.onboarding.presentation.agreementsuccess.CardAgreementSuccessViewModel
import com.belnetra.mobile.feature.card.onboarding.presentation.consents.CardConsentsViewModel
import com.belnetra.mobile.feature.card.onboarding.presentation.country.CardCountryOfBirthViewModel
import com.belnetra.mobile.feature.card.onboarding.presentation.country.optionslist.CardCountryListViewModel
import com.belnetra.mobile.feature.card.onboarding.presentation.design.CardDesignViewModel
import com.belnetra.mobile.feature.card.onboarding.presentation.design.adapter.CardColorAdapter
import com.belnetra.mobile.feature.card.onboarding.presentation.design.adapter.CardDesignAdapter
import com.belnetra.mobile.feature.card.onboarding.presentation.iddocument.CardIdDocumentViewModel
import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel
import com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.VerificationTransferViewModel
import com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.failure.TransferVerificationFailureViewModel
import com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.inprogress.CardVerificationInProgressViewModel
import com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.inprogress.DelayBetweenChecks
import com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.inprogress.DelayBetweenChecksImpl
import com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.success.CardVerificationSuccessViewModel
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/** The card onboarding screens: their view models, the card design adapters and the status poll's delay. */
val cardOnboardingModule: Module = module {
    factory { CardDesignAdapter(androidContext().imageLoader) }
    factoryOf(::CardColorAdapter)
    factory<DelayBetweenChecks> { DelayBetweenChecksImpl() }

    viewModelOf(::CardDesignViewModel)
    viewModelOf(::CardConsentsViewModel)
    viewModelOf(::CardIdDocumentViewModel)
    viewModelOf(::CardCountryOfBirthViewModel)
    viewModel { (country: Locale) -> CardCountryListViewModel(country) }
    viewModelOf(::CardResidentialAddressViewModel)
    viewModelOf(::VerificationTransferViewModel)
    viewModelOf(::CardVerificationInProgressViewModel)
    viewModelOf(::CardVerificationSuccessViewModel)
    viewModel { params -> TransferVerificationFailureViewModel(params.getOrNull<String>(), get()) }
    viewModelOf(::CardAgreementSuccessViewModel)
}
