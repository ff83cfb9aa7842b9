/*
 * Fetches a card verification URL from the customer verification use case and exposes it, with
 * loading and error, as Compose-observable state. getVerificationUrl turns loading on, awaits the
 * use case in viewModelScope, then stores either the derived VerificationUrl or the ApiError. The
 * toVerificationUrl extension derives the success and failure return URLs that the result handler
 * fragment passes to the verification activity.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.belnetra.mobile.base.data.remote.request.CustomerVerificationRequest
import com.belnetra.mobile.base.data.remote.response.CustomerVerificationResponse
import com.belnetra.mobile.base.domain.usecase.customer.verification.CustomerVerificationUseCase
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

class VerificationTransferViewModel(
    private val verificationUseCase: CustomerVerificationUseCase
) : ViewModel() {

    var state: State by mutableStateOf(State())

    fun getVerificationUrl() {
        // Set before the coroutine starts, so observers see loading at once.
        state = state.copy(loading = true)
        viewModelScope.launch {
            state = when (val result =
                verificationUseCase.postCustomerVerification(CustomerVerificationRequest.VerificationEntryPoint.CardVerification)) {
                is Either.Right -> state.copy(
                    verificationUrl = result.value.toVerificationUrl(),
                    loading = false
                )
                is Either.Left -> state.copy(
                    apiError = result.value,
                    loading = false
                )
            }
        }
    }

    data class State(
        val verificationUrl: VerificationUrl? = null,
        val apiError: ApiError? = null,
        val loading: Boolean = false
    )

    data class VerificationUrl(
        val verificationUrl: String,
        val verificationSuccessUrl: String,
        val verificationFailureUrl: String
    )
}

// Result URLs are built from the part of the verification URL before the "?s=" parameter.
fun CustomerVerificationResponse.toVerificationUrl(): VerificationTransferViewModel.VerificationUrl {
    // Example: "base/verify?s=abc" gives urlParts[0] "base/verify", so success is
    // "base/verify/success" and failure is "base/verify/refuse". Without "?s=", the whole URL is
    // the base.
    val urlParts = url.split("?s=")
    return VerificationTransferViewModel.VerificationUrl(
        verificationUrl = url,
        verificationSuccessUrl = urlParts[0] + VerificationResultType.Success.suffix,
        verificationFailureUrl = urlParts[0] + VerificationResultType.Refuse.suffix
    )
}
