/*
 * Wires the registration and sign-in feature into Koin: one RegistrationService built from the
 * shared Retrofit instance, the use cases that wrap it, and the view model of each step. The use
 * cases are factories, so each injection gets a new instance, while the service is a single that
 * is shared for the life of the Koin container. Every view model except the address one takes all
 * its constructor arguments from the graph; the address view model needs one argument from whoever
 * requests it.
 */
package com.belnetra.mobile.feature.registration

import com.belnetra.mobile.feature.registration.data.remote.service.RegistrationService
import com.belnetra.mobile.feature.registration.domain.usecase.GetRegistrationUseCase
import com.belnetra.mobile.feature.registration.domain.usecase.SendAddressUseCase
import com.belnetra.mobile.feature.registration.domain.usecase.SendAppPassUseCase
import com.belnetra.mobile.feature.registration.domain.usecase.SendEmailPhoneUseCase
import com.belnetra.mobile.feature.registration.presentation.address.RegisterAddressViewModel
import com.belnetra.mobile.feature.registration.presentation.apppass.LoginAppPassViewModel
import com.belnetra.mobile.feature.registration.presentation.apppass.RegisterAppPassViewModel
import com.belnetra.mobile.feature.registration.presentation.consents.LoginConsentsViewModel
import com.belnetra.mobile.feature.registration.presentation.consents.RegisterConsentsViewModel
import com.belnetra.mobile.feature.registration.presentation.discountcode.RegisterDiscountCodeAddViewModel
import com.belnetra.mobile.feature.registration.presentation.emailphone.RegisterEmailConfirmationViewModel
import com.belnetra.mobile.feature.registration.presentation.pincode.RegisterPinCodeRepeatSetupViewModel
import com.belnetra.mobile.feature.registration.presentation.pincode.RegisterPinCodeSetupViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import retrofit2.Retrofit

/** Registration, sign-in and the PIN steps (the PIN reset screens use the same PIN view models). */
val registrationModule = module {
    // Needs a Retrofit binding elsewhere in the graph, and that instance must have a call adapter
    // that can return Either from suspend functions, since each method of the service does.
    single { get<Retrofit>().create(RegistrationService::class.java) }
    factoryOf(::SendEmailPhoneUseCase)
    factoryOf(::GetRegistrationUseCase)
    factoryOf(::SendAppPassUseCase)
    factoryOf(::SendAddressUseCase)

    viewModelOf(::RegisterConsentsViewModel)
    viewModelOf(::RegisterEmailConfirmationViewModel)
    viewModelOf(::RegisterAppPassViewModel)
    viewModelOf(::LoginAppPassViewModel)
    viewModelOf(::RegisterPinCodeSetupViewModel)
    viewModelOf(::RegisterPinCodeRepeatSetupViewModel)
    viewModelOf(::LoginConsentsViewModel)
    // The first constructor argument comes from the parameters the requester passes in and the
    // second from the graph, so requesting this view model without a parameter makes Koin fail to
    // resolve it.
    viewModel { params -> RegisterAddressViewModel(params.get(), get()) }
    viewModelOf(::RegisterDiscountCodeAddViewModel)
}
