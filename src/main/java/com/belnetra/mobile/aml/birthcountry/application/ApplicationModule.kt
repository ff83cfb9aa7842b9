/*
 * Koin module building a new BirthCountryActions per injection, resolving AmlService.
 */
package com.belnetra.mobile.aml.birthcountry.application

import org.koin.dsl.module

val applicationModule =
    module {
        factory { BirthCountryActions(get()) }
    }
