/*
 * Koin module that creates the PEP form's view model with its constructor dependencies.
 */
package com.belnetra.mobile.feature.pep.verification

import com.belnetra.mobile.feature.pep.verification.presentation.form.PepVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val pepVerificationModule = module {
    viewModelOf(::PepVerificationViewModel)
}
