/*
 * Koin builds a new AddressActions, with its AmlService injected, on every request.
 */
package com.belnetra.mobile.aml.address.application

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val applicationModule = module {
    factoryOf(::AddressActions)
}
