/*
 * Keeps the PEP verification form in Compose-observable state and changes it only through UI
 * events. Selection toggles replace the relevant source group and immediately flag an error when
 * that group has nothing selected. A submit event first writes every error flag, and only when
 * both groups pass does it launch a coroutine. That coroutine posts the state as a request, routes
 * the result to the event's callbacks and clears loading afterwards.
 */
package com.belnetra.mobile.feature.pep.verification.presentation.form

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.base.domain.usecase.customer.pep.CustomerPepUseCase
import com.belnetra.mobile.feature.pep.verification.application.model.AssetSource
import com.belnetra.mobile.feature.pep.verification.application.model.FundsSource
import com.belnetra.mobile.feature.pep.verification.presentation.form.model.AssetSourceState
import com.belnetra.mobile.feature.pep.verification.presentation.form.model.FundsSourceState
import com.belnetra.mobile.feature.pep.verification.presentation.form.model.replace
import com.belnetra.mobile.feature.pep.verification.presentation.form.model.toRequest
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

class PepVerificationViewModel(private val pepUseCase: CustomerPepUseCase) : ViewModel() {

    /**
     * The "nothing selected" errors are recomputed on every toggle, while the "Other" errors are
     * set only by verifyChecks on submit.
     */
    data class PepVerificationState(
        val loading: Boolean = false,
        val assetSources: AssetSourceState = AssetSourceState(),
        val assetSourcesError: Boolean = false,
        val assetSourcesOtherError: Boolean = false,
        val fundSources: FundsSourceState = FundsSourceState(),
        val fundSourcesError: Boolean = false,
        val fundSourcesOtherError: Boolean = false,
    )

    /**
     * Because this is mutableStateOf, each reassignment of the whole copy triggers recomposition,
     * and the private setter keeps every change inside this class.
     */
    var state by mutableStateOf(PepVerificationState())
        private set

    fun handleEvent(event: PepVerificationUiEvent) {
        when (event) {
            is PepVerificationUiEvent.SelectedAssetSourceChange -> {
                // Deselecting the last asset source sets assetSourcesError at once, without
                // waiting for submit.
                val newAssetSource = state.assetSources.replace(event)
                state = state.copy(
                    assetSources = newAssetSource,
                    assetSourcesError = !newAssetSource.isAnySelected()
                )
            }

            is PepVerificationUiEvent.SelectedFundSourcesChange -> {
                val newFundSource = state.fundSources.replace(event)
                state = state.copy(
                    fundSources = newFundSource,
                    fundSourcesError = !newFundSource.isAnySelected()
                )
            }

            is PepVerificationUiEvent.VerifyAndSend -> {
                // verifyChecks has already stored the error flags in state, so an invalid form
                // shows its errors and sends nothing.
                val isValid = verifyChecks()
                if (isValid) {
                    viewModelScope.launch {
                        state = state.copy(loading = true)

                        // toRequest reads the state after loading was set, and fold passes a Left
                        // ApiError to onApiError and calls navigateToSuccess on Right.
                        pepUseCase.postPepVerification(state.toRequest())
                            .fold(ifLeft = event.onApiError, ifRight = { event.navigateToSuccess() })

                        // Loading is cleared only after the callback returns.
                        state = state.copy(loading = false)
                    }
                }
            }
        }
    }

    private fun verifyChecks(): Boolean {
        state = state.copy(
            assetSourcesError = !state.assetSources.isAnySelected(),
            assetSourcesOtherError = state.assetSources.isOtherInvalid(),
            fundSourcesError = !state.fundSources.isAnySelected(),
            fundSourcesOtherError = state.fundSources.isOtherInvalid()
        )

        // The result comes from each group's isValid, not from the flags just written above.
        return state.assetSources.isValid() && state.fundSources.isValid()
    }

    sealed class PepVerificationUiEvent {
        data class SelectedAssetSourceChange(
            val assetSource: AssetSource,
            val selected: Boolean
        ) : PepVerificationUiEvent()

        data class SelectedFundSourcesChange(
            val fundsSource: FundsSource,
            val selected: Boolean
        ) : PepVerificationUiEvent()

        /**
         * The callbacks travel with the event, so the view model holds no navigation or error UI
         * of its own.
         */
        data class VerifyAndSend(
            val navigateToSuccess: () -> Unit,
            val onApiError: (ApiError) -> Unit,
        ) : PepVerificationUiEvent()
    }
}
