/*
 * Lets a user enter a code during registration and records the promo-code consent when the code is
 * accepted. On creation it loads the mobile consent list. A submitted code is tried first as a
 * referral and, if that fails, as a discount code. Either success leads to saving the "promocode"
 * consent as checked, and the discount path then fetches the code's details. Every result becomes
 * an Action that onReduceState folds into ViewState, so the consent list must already be loaded
 * when a code is submitted.
 */
package com.belnetra.mobile.feature.registration.presentation.discountcode

import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.base.data.remote.request.DiscountCodeSourceType
import com.belnetra.mobile.base.domain.model.ConsentModel
import com.belnetra.mobile.base.domain.model.DiscountCodeAddResponse
import com.belnetra.mobile.base.domain.model.ReferralCodeModel
import com.belnetra.mobile.base.domain.usecase.ConsentFilterName
import com.belnetra.mobile.base.domain.usecase.DiscountCodeUseCase
import com.belnetra.mobile.base.domain.usecase.GetConsentListUseCase
import com.belnetra.mobile.base.domain.usecase.ReferralUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

class RegisterDiscountCodeAddViewModel(
    private val discountCodeUseCase: DiscountCodeUseCase,
    private val referralUseCase: ReferralUseCase,
    private val getConsentListUseCase: GetConsentListUseCase,
) : BaseViewModel<RegisterDiscountCodeAddViewModel.ViewState, RegisterDiscountCodeAddViewModel.Action>(
    initialState = ViewState(),
) {

    /**
     * Starts the consent load at construction, but in its own coroutine, so nothing holds a submit
     * back until the list arrives.
     */
    init {
        getConsentList()
    }

    sealed interface Action : BaseAction {
        data object ReferralPostSuccess : Action
        class ReferralPostFailure(val error: ApiError) : Action

        data object ConsentPutSuccess : Action
        class ConsentPutFailure(val error: ApiError) : Action

        class DiscountCodePostFailure(val error: ApiError) : Action
        class DiscountCodeGetSuccess(val discountCode: DiscountCodeAddResponse) : Action
        class DiscountCodeGetFailure(val error: ApiError) : Action

        class ConsentListLoadSuccess(val consentList: List<ConsentModel>) : Action

        class ConsentListLoadFailure(val error: ApiError) : Action
    }

    /**
     * Success branches reset isError but keep any earlier error, so error is meaningful only while
     * isError is true.
     */
    data class ViewState(
        val action: Action? = null,
        val discountCode: DiscountCodeAddResponse? = null,
        val consentList: List<ConsentModel> = emptyList(),
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val error: ApiError? = null,
    ) : BaseViewState

    /**
     * first throws NoSuchElementException when no consent has slug "promocode", which includes the
     * empty list before loading ends or after ConsentListLoadFailure.
     */
    fun getPromoCodeModel(): ConsentModel {
        return state.consentList.first {
            it.slug == "promocode"
        }
    }

    /**
     * Each branch copies the current state and stores the incoming action, so observers can react
     * to the latest action. Failures set isError and error, and success branches clear isError.
     */
    override fun onReduceState(viewAction: Action): ViewState {
        return when (viewAction) {
            Action.ReferralPostSuccess -> state.copy(
                action = viewAction,
                isError = false,
            )

            is Action.ReferralPostFailure -> state.copy(
                action = viewAction,
                isError = true,
                error = viewAction.error,
            )

            is Action.ConsentPutSuccess -> state.copy(
                action = viewAction,
                isError = false,
            )

            is Action.ConsentPutFailure -> state.copy(
                action = viewAction,
                isError = true,
                error = viewAction.error,
            )

            is Action.DiscountCodePostFailure -> state.copy(
                action = viewAction,
                isError = true,
                error = viewAction.error,
                discountCode = null,
            )

            is Action.DiscountCodeGetSuccess -> {
                // The fetched response ends the discount-code path and is what the view reads as
                // the applied code.
                state.copy(
                    action = viewAction,
                    isError = false,
                    discountCode = viewAction.discountCode
                )
            }

            is Action.DiscountCodeGetFailure -> {
                // Clears any previously fetched code, so an old discount is not shown next to this
                // failure.
                state.copy(
                    action = viewAction,
                    isError = true,
                    error = viewAction.error,
                    discountCode = null,
                )
            }

            is Action.ConsentListLoadSuccess -> state.copy(
                action = viewAction,
                isError = false,
                consentList = viewAction.consentList,
            )

            is Action.ConsentListLoadFailure -> state.copy(
                action = viewAction,
                isError = true,
                error = viewAction.error,
                consentList = emptyList(),
            )
        }
    }

    /**
     * A successful referral goes to the consent put with isReferral true and ends there, with no
     * discount lookup. Any referral failure is not reported; the same code is retried as a
     * discount code. Each step launches its own coroutine, so the returned Job finishes before the
     * later steps do.
     */
    fun postReferral(code: String) = viewModelScope.launch {
        referralUseCase.postReferralCode(
            model = ReferralCodeModel(code)
        ).fold(
            ifRight = {
                putDiscountCodeConsent(code, isReferral = true)
            },
            ifLeft = {
                postDiscountCode(code)
            },
        )
    }

    /**
     * Posts with the REGISTRATION source type. On success the chain goes consent put, then
     * getDiscountCode. On failure it stops with DiscountCodePostFailure, which also clears
     * discountCode.
     */
    private fun postDiscountCode(code: String) = viewModelScope.launch {
        discountCodeUseCase.postDiscountCode(
            code = code,
            type = DiscountCodeSourceType.REGISTRATION,
        ).fold(
            ifRight = {
                putDiscountCodeConsent(code)
            },
            ifLeft = {
                sendAction(Action.DiscountCodePostFailure(it))
            },
        )
    }

    /**
     * Reached only after the consent put for a non-referral code succeeds, so a discount code is
     * fetched only once its consent is saved.
     */
    private fun getDiscountCode(code: String) = viewModelScope.launch {
        discountCodeUseCase.getDiscountCode(code).fold(
            ifRight = {
                sendAction(Action.DiscountCodeGetSuccess(it))
            },
            ifLeft = {
                sendAction(Action.DiscountCodeGetFailure(it))
            }
        )
    }

    // A referral code finishes after the consent is saved; a discount code is fetched afterwards.
    private fun putDiscountCodeConsent(code: String, isReferral: Boolean = false) = viewModelScope.launch {
        // When no consent has the slug "promocode", including while the list is still empty before
        // loading or after a load failure, the put fails without a request.
        val model = state.consentList.firstOrNull {
            it.slug == "promocode"
        }?.copy()?.apply {
            // Sets the flag on a copy, so state.consentList does not show it checked if the put
            // below fails.
            isChecked = true
        } ?: return@launch sendAction(Action.ConsentPutFailure(ApiError.UnknownError()))

        getConsentListUseCase.putCustomerConsent(model).fold(
            ifRight = {
                if (isReferral) {
                    // Only the referral path sends ConsentPutSuccess.
                    sendAction(Action.ConsentPutSuccess)
                } else {
                    // The discount path sends no consent action; the view sees
                    // DiscountCodeGetSuccess or DiscountCodeGetFailure as its last result.
                    getDiscountCode(code)
                }
            },
            ifLeft = {
                sendAction(Action.ConsentPutFailure(it))
            },
        )
    }

    /**
     * Loads consents for the MOBILE group only. On failure the list is set empty and nothing here
     * reloads it, so a later code submit fails at the consent step with UnknownError.
     */
    private fun getConsentList() = viewModelScope.launch {
        getConsentListUseCase.getForGroups(
            ConsentFilterName.MOBILE
        ).fold(
            ifRight = {
                sendAction(Action.ConsentListLoadSuccess(it))
            },
            ifLeft = {
                sendAction(Action.ConsentListLoadFailure(it))
            }
        )
    }
}
