package com.belnetra.mobile.networking.oauth

import arrow.core.Either
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.sync.withLock

/** Basic client credentials of the Android app (client `android`). */
const val HEADER_BASIC = "Basic YW5kcm9pZDphbmRyb2lk"

enum class OAuthGrantType(val value: String) {
    PASSWORD("password"),
    CONFIRMATION_CODE("confirmation_code"),
    REFRESH_TOKEN("refresh_token"),
}

/** Which token endpoint a grant goes to, relative to the API base URL. */
enum class OAuthEndpointType(val path: String) {
    NONE("oauth/token"),
    CUSTOMER("customers/oauth/token"),
}

/** Asks the API for a token pair; the caller stores it. Grants and token refreshes take turns. */
class OAuthUseCase(
    private val repository: OAuthRepository,
    private val tokenHolder: WeekTokenHolder,
) {
    /** Sign-in with e-mail and app password. */
    suspend fun execute(
        grantType: OAuthGrantType,
        headerBasic: String,
        username: String?,
        password: String,
        client_type: String,
        oAuthEndPointType: OAuthEndpointType,
    ): Either<ApiError, OAuthModel> = grant(
        oAuthEndPointType,
        headerBasic,
        mapOf("grant_type" to grantType.value, "password" to password, "client_type" to client_type) +
            listOfNotNull(username?.let { "username" to it }),
    )

    /** Second step, with the code the API sent by SMS. */
    suspend fun execute(
        grantType: OAuthGrantType,
        modifiers: Map<String, String>,
        confirmationCode: String?,
        clientId: String,
        clientSecret: String,
        loginType: String,
        endpointType: OAuthEndpointType,
    ): Either<ApiError, OAuthModel> = grant(
        endpointType,
        null,
        modifiers + mapOf(
            "grant_type" to grantType.value,
            "client_id" to clientId,
            "client_secret" to clientSecret,
            "login_type" to loginType,
        ) + listOfNotNull(confirmationCode?.let { "code" to it }),
    )

    private suspend fun grant(endpoint: OAuthEndpointType, header: String?, fields: Map<String, String>) =
        tokenHolder.mutex.withLock { repository.token(endpoint, header, fields) }
}
