/*
 * Models the asset-source checklist for the verification form. Every asset source starts
 * unselected, and the OTHER free text is kept in a Compose state holder. replace turns a selection
 * event into a new state.
 */
package com.belnetra.mobile.feature.pep.verification.presentation.form.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.belnetra.mobile.feature.pep.verification.application.model.AssetSource
import com.belnetra.mobile.feature.pep.verification.presentation.form.PepVerificationViewModel

data class AssetSourceState(
    override val sources: List<SelectableSource<AssetSource>> = notSelectedAssetsSource,
    private var otherValue: MutableState<String?> = mutableStateOf(null),
) : SourceState<AssetSource>(sources, otherValue) {

    override val otherSource: AssetSource
        get() = AssetSource.OTHER

}

fun AssetSourceState.replace(event: PepVerificationViewModel.PepVerificationUiEvent.SelectedAssetSourceChange): AssetSourceState {
    return sources
        .map {
            // Every entry matching the event's asset source takes its flag. copy passes the same
            // otherValue holder along, so typed text survives.
            if (it.source == event.assetSource) {
                it.copy(selected = event.selected)
            } else {
                it
            }
        }.let { copy(sources = it) }
}
