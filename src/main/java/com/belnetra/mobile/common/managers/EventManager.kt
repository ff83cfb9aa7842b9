/*
 * Carries app-wide events through a shared flow with no replay. postEvent never suspends, and an
 * event posted while nothing collects is not kept for later collectors.
 */
package com.belnetra.mobile.common.managers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** App-wide events that one screen posts and others may follow. */
sealed class AppEvent {
    data object DashboardLimitFetchSuccess : AppEvent()
}

class EventManager {
    private val mutableEvents = MutableSharedFlow<AppEvent>(extraBufferCapacity = 16)

    val events: SharedFlow<AppEvent> = mutableEvents.asSharedFlow()

    fun postEvent(event: AppEvent) {
        mutableEvents.tryEmit(event)
    }
}
