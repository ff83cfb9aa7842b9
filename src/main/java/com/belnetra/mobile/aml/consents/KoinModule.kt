/*
 * Registers the consents step with Koin: a new ConsentsActions on each request, and
 * AmlConsentsViewModel, whose constructor parameters Koin resolves.
 */
package com.belnetra.mobile.aml.consents

import com.belnetra.mobile.aml.consents.application.ConsentsActions
import com.belnetra.mobile.aml.consents.presentation.AmlConsentsViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val amlConsentsModule = module {
    factoryOf(::ConsentsActions)
    viewModelOf(::AmlConsentsViewModel)
}
