/*
 * Loads two groups of card consents in turn and bundles them into an aggregate that is later sent
 * back one consent at a time. Each request result becomes an Action passed to sendAction.
 * onReduceState turns each Action into a new ViewState, and state is changed nowhere else. Loading
 * starts in init. putCardConsents reads the aggregate from state, so it has nothing to send until
 * ConsentListSubmit has been reduced.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.consents

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.belnetra.mobile.base.domain.model.CardConsentsAggregate
import com.belnetra.mobile.base.domain.model.ConsentModel
import com.belnetra.mobile.base.domain.usecase.ConsentFilterName
import com.belnetra.mobile.base.domain.usecase.GetConsentListUseCase
import com.belnetra.mobile.base.domain.usecase.customer.pep.CustomerPepUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CardConsentsViewModel(
  private val getConsentListUseCase: GetConsentListUseCase,
  private val customerPepUseCase: CustomerPepUseCase
) : BaseViewModel<CardConsentsViewModel.ViewState, CardConsentsViewModel.Action>(
  initialState = ViewState()
) {
  /**
   * isLoading starts true, so the screen counts as loading until the first action is reduced;
   * every reducer branch sets it to false.
   */
  public data class ViewState(
    val action: Action? = null,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val consentList: List<ConsentModel> = listOf(),
    val consentListPep: List<ConsentModel> = listOf(),
    val consentAggregate: CardConsentsAggregate? = null,
    val error: ApiError? = null,
  ) : BaseViewState

  /**
   * The reducer stores each action in ViewState.action, so the latest state also records which
   * step produced it.
   */
  public sealed interface Action : BaseAction {
    public class ConsentListLoadSuccess(
      public val consentList: List<ConsentModel>
    ) : Action
    public class ConsentListLoadFailure(public val error: ApiError) : Action

    public class ConsentListPepLoadSuccess(
      public val consentListPep: List<ConsentModel>
    ) : Action
    public class ConsentListPepLoadFailure(public val error: ApiError) : Action
    public class ConsentListSubmit(public val aggregate: CardConsentsAggregate) : Action

    public class ConsentPutFailure(public val error: ApiError) : Action
    public object ConsentPutSuccess : Action
    public object ConsentsRequiredPutSuccess : Action
  }

  init {
    getConsentList()
  }

  // Sends every consent one by one, then posts the PEP statement once done
  public fun putCardConsents(): DisposableHandle = viewModelScope.launch {
    // Puts run one after another in this coroutine and each sends its own action, so after mixed
    // results the state shows only the last one. A null aggregate skips the loop. The
    // invokeOnCompletion handler runs postPepStatement whenever this job ends, including on
    // cancellation or a thrown error.
    state.consentAggregate?.resultList?.forEach {
      when (val result = getConsentListUseCase.putCustomerConsent(it)) {
        is Either.Right -> sendAction(Action.ConsentPutSuccess)
        is Either.Left -> sendAction(Action.ConsentPutFailure(result.value))
      }
    }
  }.invokeOnCompletion { postPepStatement() }

  /**
   * Called only from the completion handler of putCardConsents.
   */
  private fun postPepStatement(): Job = viewModelScope.launch {
    // Without an aggregate, or with no PEP consent in its result list, nothing is posted and no
    // action is sent.
    val model =
      state.consentAggregate?.resultList?.firstOrNull { it.slug == "card_pep" } ?: return@launch
    // The PEP consent's checked flag is posted, and success sends ConsentsRequiredPutSuccess, an
    // action distinct from the per-consent ConsentPutSuccess.
    when (val result = customerPepUseCase.postPepStatement(model.isChecked)) {
      is Either.Right -> sendAction(Action.ConsentsRequiredPutSuccess)
      is Either.Left -> sendAction(Action.ConsentPutFailure(result.value))
    }
  }

  /**
   * Runs once from init. The PEP group is requested only after this group loads, so a failure here
   * ends the chain and no aggregate is built.
   */
  private fun getConsentList() = viewModelScope.launch {
    when (val result =
      getConsentListUseCase.getForGroups(ConsentFilterName.MOBILE_CARD)) {
      is Either.Right -> {
        sendAction(Action.ConsentListLoadSuccess(result.value))
        getConsentListPep()
      }

      is Either.Left -> {
        sendAction(Action.ConsentListLoadFailure(result.value))
      }
    }
  }

  private fun getConsentListPep() = viewModelScope.launch {
    when (val result =
      getConsentListUseCase.getForGroups(ConsentFilterName.MOBILE_CARD_PEP)) {
      is Either.Right -> {
        sendAction(Action.ConsentListPepLoadSuccess(result.value))
        // The aggregate is built from state rather than from result.value, so it holds whatever
        // lists the reducer stored for the two success actions.
        sendAction(
          Action.ConsentListSubmit(
            CardConsentsAggregate(
              consentList = state.consentList,
              consentListPep = state.consentListPep,
            )
          )
        )
      }

      is Either.Left -> {
        sendAction(Action.ConsentListPepLoadFailure(result.value))
      }
    }
  }

  /**
   * Success branches leave error unchanged. Each list-load failure empties only its own list,
   * while ConsentPutFailure keeps both lists and the aggregate.
   */
  override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
    is Action.ConsentListLoadSuccess -> state.copy(
      action = viewAction,
      isLoading = false,
      isError = false,
      consentList = viewAction.consentList
    )

    is Action.ConsentListLoadFailure -> state.copy(
      action = viewAction,
      isLoading = false,
      isError = true,
      consentList = listOf(),
      error = viewAction.error
    )

    is Action.ConsentListPepLoadSuccess -> state.copy(
      action = viewAction,
      isLoading = false,
      isError = false,
      consentListPep = viewAction.consentListPep
    )

    is Action.ConsentListPepLoadFailure -> state.copy(
      action = viewAction,
      isLoading = false,
      isError = true,
      consentListPep = listOf(),
      error = viewAction.error
    )

    is Action.ConsentPutSuccess -> state.copy(
      action = viewAction,
      isLoading = false,
      isError = false
    )

    is Action.ConsentPutFailure -> state.copy(
      action = viewAction,
      isLoading = false,
      isError = true,
      error = viewAction.error
    )

    // This branch has no is check because ConsentsRequiredPutSuccess is an object, so it is
    // matched by equality.
    Action.ConsentsRequiredPutSuccess -> state.copy(
      action = viewAction,
      isLoading = false,
      isError = false
    )

    is Action.ConsentListSubmit -> state.copy(
      action = viewAction,
      isLoading = false,
      isError = false,
      consentAggregate = viewAction.aggregate,
    )
  }
}
