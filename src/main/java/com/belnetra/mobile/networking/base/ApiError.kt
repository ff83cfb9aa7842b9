package com.belnetra.mobile.networking.base

/** Why a call to the lender's API failed; services answer `Either<ApiError, T>`. */
sealed class ApiError {
    /** The server answered with a non-2xx status. */
    data class HttpError(val code: Int, val message: String? = null) : ApiError()

    /** No answer: the connection failed or timed out. */
    data class NetworkError(val cause: Throwable) : ApiError()

    /** An answer that could not be read, or any other failure. */
    data class UnknownError(val cause: Throwable? = null) : ApiError()
}
