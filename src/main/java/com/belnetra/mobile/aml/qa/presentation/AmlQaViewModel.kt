/*
 * Holds the AML question list as Compose state and opens or closes one answer per event.
 */
package com.belnetra.mobile.aml.qa.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.belnetra.mobile.aml.qa.application.AmlQaProvider
import com.belnetra.mobile.aml.qa.application.model.QaItem

class AmlQaViewModel(provider: AmlQaProvider) : ViewModel() {

    /**
     * provide() runs once, at construction. Open and closed states live only in this view model
     * and start closed again whenever a new one is created.
     */
    var state by mutableStateOf(State(provider.provide()))
        private set

    /** Opening a question shows its answer; opening it again hides it. */
    fun handle(event: AmlQaUiEvent) {
        // Items are matched by questionId, so the event's item may be an older copy. Two items
        // sharing a question id would toggle together.
        when (event) {
            is AmlQaUiEvent.OpenQuestion -> state = State(
                state.qaList.map { if (it.questionId == event.item.questionId) it.copy(open = !it.open) else it },
            )
        }
    }

    data class State(val qaList: List<QaItem>)

    sealed interface AmlQaUiEvent {
        data class OpenQuestion(val item: QaItem) : AmlQaUiEvent
    }
}
