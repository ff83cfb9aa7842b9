/*
 * Registers the birth-country screens' two ViewModels with Koin; createdAtStart = false means
 * nothing is built when the module loads.
 */
package com.belnetra.mobile.aml.birthcountry.presentation

import androidx.lifecycle.SavedStateHandle
import com.belnetra.mobile.aml.birthcountry.application.BirthCountryActions
import com.belnetra.mobile.aml.birthcountry.presentation.options.CountryListViewModel
import com.belnetra.mobile.aml.birthcountry.presentation.selected.BirthCountryNavArgs
import com.belnetra.mobile.aml.birthcountry.presentation.selected.BirthCountryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val presentationModule: Module = module(createdAtStart = false) {
    // BirthCountryNavArgs and BirthCountryActions must be defined in another loaded module, or
    // resolution fails when this ViewModel is requested.
    viewModel { BirthCountryViewModel(get<BirthCountryNavArgs>(), get<BirthCountryActions>()) }

    // Needs only a SavedStateHandle, which must be resolvable when the list ViewModel is
    // requested.
    viewModel { CountryListViewModel(get<SavedStateHandle>()) }
}
