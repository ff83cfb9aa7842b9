/*
 * Registers the OAuth networking classes with Koin, building a new use case on each injection and
 * sharing one instance of every other class.
 */
package com.belnetra.mobile.networking.oauth

import com.belnetra.mobile.common.datastore.UserLocalSource
import org.koin.dsl.module

val oAuthModule =
    module(createdAtStart=false) {
        factory { OAuthUseCase(get(), get()) }

        single { OAuthAuthenticator(get(), get()) }
        single { OAuthInterceptor(get(), get()) }
        single { OAuthRepository(get(), get(), get(), get()) }

        // The explicit type argument resolves the UserLocalSource binding for this constructor.
        single { AccessTokenDelegate(get<UserLocalSource>()) }
        single { RefreshTokenDelegate(get<UserLocalSource>()) }

        single { WeekTokenHolder() }
    }
