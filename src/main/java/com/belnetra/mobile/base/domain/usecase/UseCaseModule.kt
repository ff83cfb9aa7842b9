/*
 * Koin module for the use cases. Each factoryOf entry gives a new instance on every injection,
 * with constructor arguments resolved from Koin. The card info provider is the one single, shared
 * instance.
 */
package com.belnetra.mobile.base.domain.usecase

import com.belnetra.mobile.base.data.local.UserCardInfoProvider
import com.belnetra.mobile.base.data.local.UserCardInfoProviderImpl
import com.belnetra.mobile.base.domain.usecase.card.CardApplicationUseCase
import com.belnetra.mobile.base.domain.usecase.card.CardManagementUseCase
import com.belnetra.mobile.base.domain.usecase.card.CardTransactionUseCase
import com.belnetra.mobile.base.domain.usecase.customer.pep.CustomerPepUseCase
import com.belnetra.mobile.base.domain.usecase.customer.verification.CustomerVerificationUseCase
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val useCaseModule = module {
    factoryOf(::GetConsentListUseCase)
    factoryOf(::DevicesUseCase)
    factoryOf(::NotificationsUseCase)
    factoryOf(::DiscountCodeUseCase)
    factoryOf(::ReferralUseCase)
    factoryOf(::CardMerchantsUseCase)
    factoryOf(::GetTransactionSessionUseCase)
    factoryOf(::PatchTransactionSessionUseCase)
    factoryOf(::CustomerPepUseCase)
    factoryOf(::CustomerVerificationUseCase)
    factoryOf(::CardApplicationUseCase)
    factoryOf(::CardManagementUseCase)
    factoryOf(::CardTransactionUseCase)
    // One shared UserCardInfoProviderImpl that can be injected through the UserCardInfoProvider
    // interface.
    singleOf(::UserCardInfoProviderImpl) { bind<UserCardInfoProvider>() }
}
