package com.belnetra.mobile

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class BelneTraApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // A test host may create the application more than once in one process.
        stopKoin()
        startKoin {
            androidContext(this@BelneTraApplication)
            modules(appModules)
        }
    }
}
