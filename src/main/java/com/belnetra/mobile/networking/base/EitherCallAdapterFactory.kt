/*
 * Adapts Retrofit calls so that a suspend service method returns Either instead of throwing. The
 * factory accepts Call<Either<…, T>> return types and has the body converted as T. It wraps each
 * call so that every outcome reaches the caller as a successful Response holding a Left or a
 * Right.
 */
package com.belnetra.mobile.networking.base

import arrow.core.Either
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a service declare `suspend fun …(): Either<ApiError, T>`: a non-2xx answer becomes
 * [ApiError.HttpError], a failed connection [ApiError.NetworkError], anything else [ApiError.UnknownError].
 */
class EitherCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Retrofit sees a suspend method's return type as Call<R>; other types are left to other
        // factories by returning null.
        if (getRawType(returnType) != Call::class.java) return null
        val eitherType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(eitherType) != Either::class.java) return null
        // Index 1 is T: for Either<ApiError, OAuthModel> the converter reads an OAuthModel.
        val bodyType = getParameterUpperBound(1, eitherType as ParameterizedType)
        return EitherCallAdapter<Any>(bodyType)
    }

    private class EitherCallAdapter<T : Any>(private val bodyType: Type) : CallAdapter<T, Call<Either<ApiError, T>>> {
        override fun responseType(): Type = bodyType
        override fun adapt(call: Call<T>): Call<Either<ApiError, T>> = EitherCall(call, bodyType)
    }

    private class EitherCall<T : Any>(
        private val delegate: Call<T>,
        private val bodyType: Type,
    ) : Call<Either<ApiError, T>> {
        override fun enqueue(callback: Callback<Either<ApiError, T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@EitherCall, Response.success(toEither(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // IOException covers failed connections and timeouts; other throwables, such
                    // as a conversion error, become UnknownError.
                    val error = if (t is IOException) ApiError.NetworkError(t) else ApiError.UnknownError(t)
                    // Failures are reported through onResponse too, so the awaiting coroutine
                    // receives a Left rather than an exception.
                    callback.onResponse(this@EitherCall, Response.success(Either.Left(error)))
                }
            })
        }

        @Suppress("UNCHECKED_CAST")
        private fun toEither(response: Response<T>): Either<ApiError, T> {
            if (!response.isSuccessful) {
                return Either.Left(ApiError.HttpError(response.code(), response.errorBody()?.string()))
            }
            val body = response.body()
            return when {
                body != null -> Either.Right(body)
                // An empty 2xx, such as a 204, succeeds only for methods declared with Unit, like
                // the AML POSTs; any other body type gets UnknownError.
                bodyType == Unit::class.java -> Either.Right(Unit as T)
                else -> Either.Left(ApiError.UnknownError())
            }
        }

        override fun execute(): Response<Either<ApiError, T>> = Response.success(toEither(delegate.execute()))
        /**
         * A clone keeps the Either mapping around a fresh delegate, so the copy can be sent again.
         */
        override fun clone(): Call<Either<ApiError, T>> = EitherCall(delegate.clone(), bodyType)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
