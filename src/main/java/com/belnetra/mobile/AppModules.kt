package com.belnetra.mobile

import com.belnetra.mobile.base.domain.usecase.useCaseModule
import com.belnetra.mobile.common.datastore.dataStoreModule
import com.belnetra.mobile.networking.base.networkModule
import com.belnetra.mobile.networking.oauth.oAuthModule
import org.koin.core.module.Module

/** Every Koin module of the app; the Application starts Koin with this list. */
val appModules: List<Module> = listOf(oAuthModule, dataStoreModule, networkModule, useCaseModule)
