/*
 * Rewrites outgoing OkHttp requests to the API environment chosen by IS_DEMO: the sandbox base URL
 * when set, otherwise the regular one. Requests whose host contains the content domain pass
 * through unchanged.
 */
package com.belnetra.mobile.base.data.remote.interceptor

import com.belnetra.mobile.base.common.IS_DEMO
import com.belnetra.mobile.networking.base.ApiSettings
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class DemoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val baseUrl = if(IS_DEMO) ApiSettings.sandboxBaseUrl else ApiSettings.baseUrl
        val request = chain.request()
        val originalUrl = request.url

        // Content requests keep their host; everything else is redirected to the active API environment
        return if(originalUrl.host.contains("content.lender.example")) {
            chain.proceed(request)
        } else {
            // Only the scheme and host are replaced, so the path and query come from the original
            // URL. An unparseable base URL makes the !! operators throw NullPointerException.
            val newUrl = originalUrl.newBuilder()
                .scheme(baseUrl.toHttpUrlOrNull()!!.scheme)
                .host(baseUrl.toHttpUrlOrNull()?.toUrl()?.toURI()?.host!!)
                .build()

            val newRequest = chain.request().newBuilder()
                .url(newUrl)
                .build()

            chain.proceed(newRequest)
        }
    }
}
