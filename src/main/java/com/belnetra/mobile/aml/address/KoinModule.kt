/*
 * Collects the application and presentation Koin modules of the address step into one list for
 * loading.
 */
package com.belnetra.mobile.aml.address

import com.belnetra.mobile.aml.address.application.applicationModule
import com.belnetra.mobile.aml.address.presentation.presentationModule
import org.koin.core.module.Module

val amlAddressModule: List<Module> = listOf(applicationModule, presentationModule)
