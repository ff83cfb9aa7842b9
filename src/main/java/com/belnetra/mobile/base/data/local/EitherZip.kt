package com.belnetra.mobile.base.data.local

import arrow.core.Either

/** Both values when both are Right, else the first Left (Arrow 2 no longer has `zip`). */
internal inline fun <E, A, B, C> Either<E, A>.zip(other: Either<E, B>, transform: (A, B) -> C): Either<E, C> =
    when (this) {
        is Either.Left -> this
        is Either.Right -> when (other) {
            is Either.Left -> other
            is Either.Right -> Either.Right(transform(value, other.value))
        }
    }
