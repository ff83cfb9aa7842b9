/*
 * Adds a header with device and app details to every request. For each request, getMetaInfo waits
 * for the first emission of the user flow to get the device id. It then builds a MetaInfoHeader
 * with a nested MetaInfoScreen, turns it into JSON with Gson and Base64-encodes the UTF-8 bytes,
 * and intercept sets the result on a copy of the request.
 */
package com.belnetra.mobile.base.data.remote.interceptor

import android.content.res.Resources
import android.os.Build
import android.util.Base64
import com.google.gson.Gson
import com.belnetra.mobile.base.BuildConfig
import com.belnetra.mobile.common.datastore.UserLocalSource
import java.nio.charset.Charset
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import okhttp3.Interceptor
import okhttp3.Response

class MetaInfoInterceptor(
    private val userLocalSource: UserLocalSource,
) : Interceptor {

    data class MetaInfoHeader(
        val osVersion: String,
        val osLanguage: String,
        val deviceModel: String,
        val screen: MetaInfoScreen,
        val deviceId: String,
        val appVersion: String,
    )

    data class MetaInfoScreen(
        val width: Int,
        val height: Int,
    )

    /**
     * header() replaces any value already set under this name instead of adding a second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request()
                .newBuilder()
                .header(HEADER_META_INFO, getMetaInfo())
                .build(),
        )

    // Device and app details serialized to JSON and sent Base64-encoded
    private fun getMetaInfo(): String =
        runBlocking {
            /**
             * System resources report the whole display's metrics without needing an app Context.
             */
            val displayMetrics = Resources.getSystem().displayMetrics
            /**
             * runBlocking holds the calling OkHttp thread until the flow emits, and a null user
             * gives an empty deviceId.
             */
            val user = userLocalSource.user().first()
            val header =
                MetaInfoHeader(
                    osVersion = "Android ${Build.VERSION.RELEASE}",
                    osLanguage = Locale.getDefault().language,
                    deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}",
                    screen =
                        MetaInfoScreen(
                            width = displayMetrics.widthPixels,
                            height = displayMetrics.heightPixels,
                        ),
                    deviceId = user?.deviceId.orEmpty(),
                    appVersion = BuildConfig.VERSION_NAME,
                )
            val headerString = Gson().toJson(header)
            /**
             * NO_WRAP keeps the encoded value on one line, because a line break is not allowed
             * inside an HTTP header value.
             */
            Base64.encodeToString(headerString.toByteArray(charset = Charset.forName("UTF-8")), Base64.NO_WRAP)
        }

    companion object {
        private const val HEADER_META_INFO = "Additional-Meta-Info"
    }
}
