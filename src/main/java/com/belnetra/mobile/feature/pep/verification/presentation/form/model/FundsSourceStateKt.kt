@file:JvmName("FundsSourceStateKt")

package com.belnetra.mobile.feature.pep.verification.presentation.form.model

import com.belnetra.mobile.feature.pep.verification.presentation.form.PepVerificationViewModel

/**
 * Order is kept; a source not in the list leaves every selection as it was.
 */
fun FundsSourceState.replace(event: PepVerificationViewModel.PepVerificationUiEvent.SelectedFundSourcesChange): FundsSourceState {
    return sources
        .map {
            if (it.source == event.fundsSource) {
                it.copy(selected = event.selected)
            } else {
                it
            }
        }.let { copy(sources = it) }
}
