package com.belnetra.mobile.networking.oauth

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

private const val HEADER_AUTHORIZATION = "Authorization"
private const val BEARER = "Bearer "

/** Sends the stored access token as a bearer header, when there is one. */
class OAuthInterceptor(
    accessTokenDelegate: AccessTokenDelegate,
    private val tokenHolder: WeekTokenHolder,
) : Interceptor {
    private val accessToken: String? by accessTokenDelegate

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A grant or refresh in progress is waited for, so the request goes out with the new token.
        val token = runBlocking { tokenHolder.mutex.withLock { accessToken } }
        if (token.isNullOrEmpty() || request.header(HEADER_AUTHORIZATION) != null) return chain.proceed(request)
        return chain.proceed(request.withBearer(token))
    }
}

/** On a 401, refreshes the token once and sends the request again with it. */
class OAuthAuthenticator(
    private val repository: OAuthRepository,
    refreshTokenDelegate: RefreshTokenDelegate,
) : Authenticator {
    private val refreshToken: String? by refreshTokenDelegate

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null || refreshToken.isNullOrEmpty()) return null
        val failedToken = response.request.header(HEADER_AUTHORIZATION)?.removePrefix(BEARER)
        val token = repository.refresh(failedToken) ?: return null
        return response.request.withBearer(token)
    }
}

private fun Request.withBearer(token: String): Request =
    newBuilder().header(HEADER_AUTHORIZATION, BEARER + token).build()
