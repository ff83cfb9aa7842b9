@file:JvmName("AssetSourceStateKt")

package com.belnetra.mobile.feature.pep.verification.presentation.form.model

import com.belnetra.mobile.feature.pep.verification.presentation.form.PepVerificationViewModel

/**
 * Builds a new state in the same order; only entries matching the event's source change selection.
 */
fun AssetSourceState.replace(event: PepVerificationViewModel.PepVerificationUiEvent.SelectedAssetSourceChange): AssetSourceState {
    return sources
        .map {
            if (it.source == event.assetSource) {
                it.copy(selected = event.selected)
            } else {
                it
            }
        }.let { copy(sources = it) }
}
