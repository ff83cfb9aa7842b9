package com.belnetra.mobile.app.pin.lock.application

import arrow.core.Either
import com.belnetra.mobile.base.data.remote.service.CustomerService
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.networking.base.ApiError

/** What the lender still needs from the customer (e.g. "AML", "PEP_VERIFICATION"); empty when nothing. */
data class UserActions(val requiredActions: List<String> = emptyList()) {

    /** The one place that maps what the lender requires to the flow that does it; nothing → the dashboard. */
    fun nextFlow(): NavigationFlow = when {
        AML in requiredActions -> NavigationFlow.AmlFlow
        PEP_VERIFICATION in requiredActions -> NavigationFlow.PepVerificationFlow
        else -> NavigationFlow.DashboardFlow()
    }

    companion object {
        const val AML = "AML"
        const val PEP_VERIFICATION = "PEP_VERIFICATION"
    }
}

class AppPinLockActions(private val customerService: CustomerService) {
    suspend fun getUserActions(): Either<ApiError, UserActions> = customerService.getUserActions()
}
