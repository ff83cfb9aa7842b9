/*
 * Registers AmlQaProvider as a factory and AmlQaViewModel, which Koin builds with a provider from
 * that factory.
 */
package com.belnetra.mobile.aml.qa

import com.belnetra.mobile.aml.qa.application.AmlQaProvider
import com.belnetra.mobile.aml.qa.presentation.AmlQaViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val amlQaModule = module {
    factoryOf(::AmlQaProvider)
    viewModelOf(::AmlQaViewModel)
}
