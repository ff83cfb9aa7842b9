/*
 * Combines the birth-country presentation and application Koin modules into one list for
 * registration.
 */
package com.belnetra.mobile.aml.birthcountry

import com.belnetra.mobile.aml.birthcountry.application.applicationModule
import com.belnetra.mobile.aml.birthcountry.presentation.presentationModule

val amlBirthCountryModules = listOf(presentationModule, applicationModule)
