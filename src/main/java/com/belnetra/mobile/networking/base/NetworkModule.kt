/*
 * Registers the networking graph in Koin as singletons: Gson and two interceptors, the two OkHttp
 * clients with a Retrofit for each, and the services. Only OAuthService is built on the sign-in
 * Retrofit. Each instance is created on first request, and the SIGN_IN qualifier tells the paired
 * client and Retrofit apart from the default ones.
 */
package com.belnetra.mobile.networking.base

import com.belnetra.mobile.base.data.remote.interceptor.DemoInterceptor
import com.belnetra.mobile.base.data.remote.interceptor.MetaInfoInterceptor
import com.belnetra.mobile.base.data.remote.service.ConsentService
import com.belnetra.mobile.base.data.remote.service.CustomerService
import com.belnetra.mobile.base.data.remote.service.DevicesService
import com.belnetra.mobile.base.data.remote.service.DiscountCodeService
import com.belnetra.mobile.base.data.remote.service.MerchantService
import com.belnetra.mobile.base.data.remote.service.NotificationsService
import com.belnetra.mobile.base.data.remote.service.ReferralService
import com.belnetra.mobile.base.data.remote.service.TransactionSessionService
import com.belnetra.mobile.base.data.remote.service.card.CardApplicationService
import com.belnetra.mobile.base.data.remote.service.card.CardLimitService
import com.belnetra.mobile.base.data.remote.service.card.CardManagementService
import com.belnetra.mobile.base.data.remote.service.card.CardTransactionService
import com.belnetra.mobile.networking.customer.AmlService
import com.belnetra.mobile.networking.oauth.OAuthAuthenticator
import com.belnetra.mobile.networking.oauth.OAuthInterceptor
import com.belnetra.mobile.networking.oauth.OAuthService
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private val SIGN_IN = named("signIn")

/**
 * One OkHttp client: the sign-in calls use it as it is, every other call through a copy that
 * shares its pool and adds the bearer header and the refresh on 401.
 */
val networkModule = module {
    single { Gson() }
    single { MetaInfoInterceptor(get()) }
    single { DemoInterceptor() }

    // Application interceptors run in the order added, so MetaInfoInterceptor sees each request
    // before DemoInterceptor.
    single(SIGN_IN) {
        OkHttpClient.Builder()
            .addInterceptor(get<MetaInfoInterceptor>())
            .addInterceptor(get<DemoInterceptor>())
            .build()
    }
    single {
        // newBuilder keeps the two interceptors above and appends OAuthInterceptor after them, so
        // the bearer header is added last.
        get<OkHttpClient>(SIGN_IN).newBuilder()
            .addInterceptor(get<OAuthInterceptor>())
            .authenticator(get<OAuthAuthenticator>())
            .build()
    }

    single(SIGN_IN) { retrofit(get(SIGN_IN), get()) }
    // Without a qualifier, get() resolves the default client, so this Retrofit and all services
    // below except OAuthService send the bearer token.
    single { retrofit(get(), get()) }

    // Token calls, refreshes included, must bypass OAuthInterceptor: a refresh holds the token
    // mutex, and the interceptor would wait on that same mutex for the refresh's own request.
    single { get<Retrofit>(SIGN_IN).create(OAuthService::class.java) }
    single { get<Retrofit>().create(AmlService::class.java) }
    single { get<Retrofit>().create(ConsentService::class.java) }
    single { get<Retrofit>().create(CustomerService::class.java) }
    single { get<Retrofit>().create(DevicesService::class.java) }
    single { get<Retrofit>().create(DiscountCodeService::class.java) }
    single { get<Retrofit>().create(MerchantService::class.java) }
    single { get<Retrofit>().create(NotificationsService::class.java) }
    single { get<Retrofit>().create(ReferralService::class.java) }
    single { get<Retrofit>().create(TransactionSessionService::class.java) }
    single { get<Retrofit>().create(CardApplicationService::class.java) }
    single { get<Retrofit>().create(CardManagementService::class.java) }
    single { get<Retrofit>().create(CardTransactionService::class.java) }
    single { get<Retrofit>().create(CardLimitService::class.java) }
}

/**
 * ApiSettings.baseUrl is read when each Retrofit is first resolved; a later change does not reach
 * instances already built.
 */
private fun retrofit(client: OkHttpClient, gson: Gson): Retrofit =
    Retrofit.Builder()
        .baseUrl(ApiSettings.baseUrl)
        .client(client)
        .addCallAdapterFactory(EitherCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
