/*
 * Declares the form-encoded token request and the token pair it returns. Its path is passed per
 * call through @Url, and its Authorization header is left out when null. In the returned pair,
 * refresh_token and expires_in may be absent.
 */
package com.belnetra.mobile.networking.oauth

import arrow.core.Either
import com.belnetra.mobile.networking.base.ApiError
import com.google.gson.annotations.SerializedName
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface OAuthService {
    /** [url] is the endpoint's path relative to the base URL, see [OAuthEndpointType]. */
    @FormUrlEncoded
    @POST
    suspend fun token(
        @Url url: String,
        @Header("Authorization") authorization: String?,
        @FieldMap fields: Map<String, String>,
    ): Either<ApiError, OAuthModel>
}

data class OAuthModel(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("expires_in") val expiresIn: Long?,
)
