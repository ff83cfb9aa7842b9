/*
 * Pairs a source with its checked flag. It also builds default lists with one unselected entry per
 * enum constant in declaration order, so OTHER is present.
 */
package com.belnetra.mobile.feature.pep.verification.presentation.form.model

import com.belnetra.mobile.feature.pep.verification.application.model.AssetSource
import com.belnetra.mobile.feature.pep.verification.application.model.FundsSource
import com.belnetra.mobile.feature.pep.verification.application.model.Source

data class SelectableSource<S : Source>(val source: S, val selected: Boolean)

val notSelectedAssetsSource = AssetSource.entries.map { SelectableSource(it, false) }
val notSelectedFundsSource = FundsSource.entries.map { SelectableSource(it, false) }
