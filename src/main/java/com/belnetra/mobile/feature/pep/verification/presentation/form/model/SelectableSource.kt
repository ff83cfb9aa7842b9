package com.belnetra.mobile.feature.pep.verification.presentation.form.model

import com.belnetra.mobile.feature.pep.verification.application.model.Source

/**
 * Data class, so selection toggles through copy and equality compares both fields.
 */
data class SelectableSource<S : Source>(val source: S, val selected: Boolean)
