/*
 * Registers the view model with Koin, which resolves its IdDocumentBlockedActions constructor
 * argument.
 */
package com.belnetra.mobile.aml.iddocumentblocked.presentation

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val presentationModule = module {
    viewModelOf(::IdDocumentBlockedViewModel)
}
