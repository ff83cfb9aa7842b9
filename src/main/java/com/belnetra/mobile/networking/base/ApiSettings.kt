package com.belnetra.mobile.networking.base

import com.belnetra.mobile.base.BuildConfig

/**
 * Where the lender's API is. Read when the Retrofit instance is built and by DemoInterceptor;
 * runs and tests set it (or the system properties) to the local stand-in.
 */
object ApiSettings {
    var baseUrl: String = System.getProperty("belnetra.api.url") ?: BuildConfig.GRADLE_API_BASE_URL
    var sandboxBaseUrl: String = System.getProperty("belnetra.api.sandbox.url") ?: "https://api.sandbox.lender.example/v3/"
}
