/*
 * Registers the PIN lock pieces. The handler and the actions are factories, so each view model
 * gets its own handler state instead of a shared one.
 */
package com.belnetra.mobile.app.pin.lock

import com.belnetra.mobile.app.pin.lock.application.AppPinLockActions
import com.belnetra.mobile.app.pin.lock.application.AppPinLockHandler
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val pinLockModule = module {
    factoryOf(::AppPinLockHandler)
    factoryOf(::AppPinLockActions)
    viewModelOf(::AppPinLockViewModel)
}
