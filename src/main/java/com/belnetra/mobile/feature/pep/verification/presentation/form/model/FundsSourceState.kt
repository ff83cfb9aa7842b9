/*
 * Holds the funds-source checklist. The default list has each FundsSource unselected, the OTHER
 * text lives in an observable holder, and validity checks come from SourceState.
 */
package com.belnetra.mobile.feature.pep.verification.presentation.form.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.belnetra.mobile.feature.pep.verification.application.model.FundsSource
import com.belnetra.mobile.feature.pep.verification.presentation.form.PepVerificationViewModel

data class FundsSourceState(
    override val sources: List<SelectableSource<FundsSource>> = notSelectedFundsSource,
    private var otherValue: MutableState<String?> = mutableStateOf(null),
) : SourceState<FundsSource>(
    sources = sources,
    otherValue = otherValue,
) {

    override val otherSource: FundsSource
        get() = FundsSource.OTHER

}

fun FundsSourceState.replace(event: PepVerificationViewModel.PepVerificationUiEvent.SelectedFundSourcesChange): FundsSourceState {
    return sources
        .map {
            // With no matching entry the list stays equal, but a new state object is still
            // returned. The shared otherValue holder keeps any OTHER text.
            if (it.source == event.fundsSource) {
                it.copy(selected = event.selected)
            } else {
                it
            }
        }.let { copy(sources = it) }
}
