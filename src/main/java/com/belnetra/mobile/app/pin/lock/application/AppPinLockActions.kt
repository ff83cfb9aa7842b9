package com.belnetra.mobile.app.pin.lock.application

import arrow.core.Either
import com.belnetra.mobile.base.data.remote.service.CustomerService
import com.belnetra.mobile.networking.base.ApiError

/** What the lender still needs from the customer (e.g. "AML", "PEP_STATEMENT"); empty when nothing. */
data class UserActions(val requiredActions: List<String> = emptyList())

class AppPinLockActions(private val customerService: CustomerService) {
    suspend fun getUserActions(): Either<ApiError, UserActions> = customerService.getUserActions()
}
