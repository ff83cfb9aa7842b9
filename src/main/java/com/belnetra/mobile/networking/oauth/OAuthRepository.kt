package com.belnetra.mobile.networking.oauth

import arrow.core.Either
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock

/** Token calls and the stored token pair. */
class OAuthRepository(
    private val service: OAuthService,
    accessTokenDelegate: AccessTokenDelegate,
    refreshTokenDelegate: RefreshTokenDelegate,
    private val tokenHolder: WeekTokenHolder,
) {
    var accessToken: String? by accessTokenDelegate
    private var refreshToken: String? by refreshTokenDelegate

    suspend fun token(endpoint: OAuthEndpointType, header: String?, fields: Map<String, String>): Either<ApiError, OAuthModel> =
        service.token(endpoint.path, header, fields)

    /**
     * Blocking, for OkHttp's authenticator thread. When the stored token is no longer [failedToken],
     * another request has refreshed it already and that token is returned; otherwise the stored
     * refresh token is traded for a new pair, which is stored. Null when the API refuses.
     */
    fun refresh(failedToken: String?): String? = runBlocking {
        tokenHolder.mutex.withLock {
            val current = accessToken
            if (!current.isNullOrEmpty() && current != failedToken) return@withLock current
            val fields = mapOf("grant_type" to OAuthGrantType.REFRESH_TOKEN.value, "refresh_token" to refreshToken.orEmpty())
            service.token(OAuthEndpointType.NONE.path, HEADER_BASIC, fields).fold(
                { null },
                { model ->
                    accessToken = model.accessToken
                    model.refreshToken?.let { refreshToken = it }
                    model.accessToken
                },
            )
        }
    }
}
