/*
 * Base for both checklists: it combines the selected flags in sources with the OTHER text into one
 * validity check.
 */
package com.belnetra.mobile.feature.pep.verification.presentation.form.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.belnetra.mobile.feature.pep.verification.application.model.Source

abstract class SourceState<T : Source>(
    open val sources: List<SelectableSource<T>>,
    private var otherValue: MutableState<String?> = mutableStateOf(null)
) {
    /**
     * Example: nothing selected gives false. OTHER selected with text null or "" gives false.
     * OTHER selected with "x" gives true.
     */
    fun isValid(): Boolean = isAnySelected() && !(hasSelectedOther() && getOtherInputValue().isEmpty())

    fun isAnySelected(): Boolean = sources.any { it.selected }

    abstract val otherSource: T

    /**
     * first throws if otherSource is absent from sources.
     */
    fun hasSelectedOther() = sources.first { it.source == otherSource }.selected

    fun getOtherInputValue(): String = otherValue.value ?: ""

    fun getOther(): SelectableSource<T> = sources.first { it.source == otherSource }

    fun isOtherInvalid(): Boolean = hasSelectedOther() && getOtherInputValue().isEmpty()

    fun updateOtherInput(value: String) {
        otherValue.value = value
    }
}
