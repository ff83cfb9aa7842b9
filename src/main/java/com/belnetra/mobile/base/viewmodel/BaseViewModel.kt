package com.belnetra.mobile.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** What a screen shows; each view model's state is one immutable value. */
interface BaseViewState

/** What happened; [BaseViewModel.onReduceState] turns it into the next state. */
interface BaseAction

/** MVI view model: every action is reduced into a new state, which [stateLiveData] publishes. */
abstract class BaseViewModel<VS : BaseViewState, A : BaseAction>(initialState: VS) : ViewModel() {

    private val mutableState = MutableLiveData(initialState)

    val stateLiveData: LiveData<VS> = mutableState

    var state: VS = initialState
        set(value) {
            field = value
            mutableState.value = value
        }

    fun sendAction(action: A) {
        state = onReduceState(action)
    }

    abstract fun onReduceState(viewAction: A): VS
}

fun SavedStateHandle.getStringValue(key: String): String = get<String>(key).orEmpty()
