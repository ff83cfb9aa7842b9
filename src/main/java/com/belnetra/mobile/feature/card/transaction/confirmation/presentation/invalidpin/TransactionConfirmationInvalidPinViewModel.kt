/*
 * Runs a one-shot deactivation sequence as soon as it is created, for a card transaction whose PIN
 * was wrong. One coroutine reports the transaction as INCORRECT_AUTH, cancels the limit when a
 * merchant id exists, logs out, and then wipes local user data. The Either results are never
 * checked, so an ApiError from one step does not stop the next.
 */
package com.belnetra.mobile.feature.card.transaction.confirmation.presentation.invalidpin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.belnetra.mobile.base.domain.model.CardTransactionSessionStatus
import com.belnetra.mobile.base.viewmodel.getStringValue
import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.feature.card.transaction.confirmation.application.ConfirmationActions
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TransactionConfirmationInvalidPinViewModel(
  private val savedStateHandle: SavedStateHandle,
  private val userLocalSource: UserLocalSource,
  private val actions: ConfirmationActions
) : ViewModel() {

  init {
    onDeactivate()
  }

  private fun onDeactivate(): Job = viewModelScope.launch {
    patchTransaction()
    cancelLimit()
    postLogout()
    clearUserData()
  }

  private suspend fun patchTransaction(): Either<ApiError, Unit> = actions.patchTransaction(
    transactionId = savedStateHandle.getStringValue(KEY_TRANSACTION_ID),
    status = CardTransactionSessionStatus.INCORRECT_AUTH
  )

  /**
   * With no merchant id, the cancel call is skipped and null is returned.
   */
  private suspend fun cancelLimit(): Either<ApiError, Unit>? = actions.getMerchantId()
    ?.let { merchantId -> actions.cancelLimit(merchantId = merchantId) }

  private suspend fun clearUserData() {
    userLocalSource.clearAll()
  }

  private suspend fun postLogout(): Either<ApiError, Unit> = actions.postLogout()

  companion object {
    const val KEY_TRANSACTION_ID = "transactionId"
  }
}
