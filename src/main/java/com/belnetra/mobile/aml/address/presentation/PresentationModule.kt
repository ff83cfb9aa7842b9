/*
 * Registers AddressScreenViewModel with Koin, which builds it from its constructor parameters.
 */
package com.belnetra.mobile.aml.address.presentation

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val presentationModule = module {
    viewModelOf(::AddressScreenViewModel)
}
