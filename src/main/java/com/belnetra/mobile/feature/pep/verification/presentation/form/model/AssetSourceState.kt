package com.belnetra.mobile.feature.pep.verification.presentation.form.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.belnetra.mobile.feature.pep.verification.application.model.AssetSource

/**
 * Starts with every AssetSource unselected and no text typed for the other source.
 */
data class AssetSourceState(
    override val sources: List<SelectableSource<AssetSource>> = notSelectedAssetsSource,
    private var otherValue: MutableState<String?> = mutableStateOf(null),
) : SourceState<AssetSource>(sources, otherValue) {

    /**
     * Must appear in sources, since SourceState finds it with first(), which throws when absent.
     */
    override val otherSource: AssetSource
        get() = AssetSource.OTHER

}
