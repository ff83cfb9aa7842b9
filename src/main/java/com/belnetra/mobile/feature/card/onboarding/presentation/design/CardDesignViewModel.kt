/*
 * Holds the card design screen's state: on creation it loads the available card colours, makes
 * sure one is marked selected, and publishes the list. The screen changes the selection through
 * setSelectedColorId, and postCardApplication sends an application named after the selected
 * colour. Each result is sent as an Action through sendAction, and onReduceState turns it into a
 * new ViewState.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.design

import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.base.domain.model.CardApplicationModel
import com.belnetra.mobile.base.domain.model.CardColorModel
import com.belnetra.mobile.base.domain.model.toRequest
import com.belnetra.mobile.base.domain.usecase.card.CardApplicationUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

class CardDesignViewModel(
    private val cardApplicationUseCase: CardApplicationUseCase
) : BaseViewModel<CardDesignViewModel.ViewState, CardDesignViewModel.Action>(CardDesignViewModel.ViewState()) {

    init {
        getAvailableColorList()
    }

    /**
     * Yields null while no colour list is loaded; otherwise it picks the entry flagged isSelected.
     */
    private val selectedColor: CardColorModel?
        get() {
            return state.colorList?.first { it.isSelected }
                ?: state.colorList?.first()
        }

    data class ViewState(
        val action: Action? = null,
        val isError: Boolean = false,
        val error: ApiError? = null,
        val colorList: List<CardColorModel>? = null
    ) : BaseViewState

    sealed interface Action : BaseAction {
        class AvailableColorListLoadSuccess(val colorList: List<CardColorModel>?) : Action
        class AvailableColorListLoadFailure(val error: ApiError) : Action
        class SelectedColorChanged(val colorList: List<CardColorModel>?) : Action
        object CardApplicationPostSuccess : Action
        class CardApplicationPostFailure(val error: ApiError) : Action
    }

    /**
     * Each branch stores the action itself in the state, so the screen can react to the latest
     * event as well as to the data.
     */
    override fun onReduceState(viewAction: Action) = when (viewAction) {
        is Action.AvailableColorListLoadSuccess -> {
            state.copy(
                action = viewAction,
                isError = false,
                error = null,
                colorList = viewAction.colorList
            )
        }

        is Action.SelectedColorChanged -> {
            state.copy(
                action = viewAction,
                isError = false,
                error = null,
                colorList = viewAction.colorList
            )
        }

        is Action.AvailableColorListLoadFailure -> {
            // A failed load drops any earlier list, so selectedColor becomes null and a later post
            // sends a null name.
            state.copy(action = viewAction, isError = true, error = viewAction.error, colorList = null)
        }

        is Action.CardApplicationPostSuccess -> {
            // A successful post leaves colorList unchanged.
            state.copy(action = viewAction, isError = false, error = null)
        }

        is Action.CardApplicationPostFailure -> {
            // The colour list stays, so a retry posts the same colour.
            state.copy(action = viewAction, isError = true, error = viewAction.error)
        }
    }

    fun postCardApplication() {
        viewModelScope.launch {
            // The application starts from CardApplicationModel's defaults and only the name is
            // replaced by the selected colour's name.
            val cardApplication = CardApplicationModel().copy(name = selectedColor?.name)
            cardApplicationUseCase.postCardApplication(cardApplication.toRequest()).fold(
                ifLeft = { sendAction(Action.CardApplicationPostFailure(it)) },
                ifRight = { sendAction(Action.CardApplicationPostSuccess) }
            )
        }
    }

    fun setSelectedColorId(id: String) {
        // toMutableList makes a new list that holds the same CardColorModel objects, so changing
        // the flags here also changes the entries in state.colorList. When no list is loaded,
        // nothing changes and a null list is still sent.
        state.colorList?.toMutableList()?.let { list ->
            list.forEach { card -> card.isSelected = false }
            // Clearing every flag first leaves exactly one entry selected when the id matches one
            // entry.
            list.first { it.id == id }.isSelected = true
        }
        sendAction(Action.SelectedColorChanged(state.colorList))
    }

    private fun getAvailableColorList() = viewModelScope.launch {
        cardApplicationUseCase.getAvailableColorList().fold(
            ifLeft = { sendAction(Action.AvailableColorListLoadFailure(it)) },
            ifRight = { checkSelectedColor(it) }
        )
    }

    private fun checkSelectedColor(colorList: List<CardColorModel>) {
        // If the service marks no colour, the first entry becomes the selected one, so
        // selectedColor has a value to return.
        if (!colorList.any { it.isSelected }) colorList.first().isSelected = true
        sendAction(Action.AvailableColorListLoadSuccess(colorList))
    }
}
