/*
 * Models every navigation target as a sealed hierarchy, so a when over NavigationFlow can be
 * exhaustive, and each new subclass must then be handled there. Targets without arguments are data
 * objects, which compare by identity and print by name. Targets with arguments are data classes,
 * equal when all their properties match. The Compose @Immutable and @Stable marks let composables
 * that take a flow skip recomposition when an equal value arrives.
 */
package com.belnetra.mobile.base.presentation.navigation

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

/**
 * Subclasses pass some of their arguments to the vararg data parameter, but it is not kept as a
 * property, so it plays no part in equals or hashCode.
 */
sealed class NavigationFlow(vararg data: Any?) {

    /**
     * Both properties have defaults, so DashboardFlow() opens the plain dashboard; only the review
     * flag reaches the base constructor.
     */
    @Immutable data class DashboardFlow(
        @Stable val shouldCheckIfAppReviewSeen: Boolean = false,
        @Stable val navigateTo: Destination? = null
    ) : NavigationFlow(shouldCheckIfAppReviewSeen) {

        sealed class Destination : Parcelable {
            @Parcelize
            @Immutable
            data object CardPanel : Destination(), Parcelable
        }
    }
    @Immutable data object DashboardShopListFlow : NavigationFlow()
    @Immutable data object OnBoardingFlow : NavigationFlow()
    @Immutable data class RegistrationFlow(@Stable val isPinRecovery: Boolean = false) : NavigationFlow(isPinRecovery)
    @Immutable data object PinCodeResetFlow : NavigationFlow()

    @Immutable data object TransactionPaymentSuccessFlow : NavigationFlow()

    @Immutable data object DiscountCodeListFlow : NavigationFlow()
    @Immutable data object NotificationsFlow : NavigationFlow()

    @Immutable data object CardTutorialFlow : NavigationFlow()
    @Immutable data object AmlFlow : NavigationFlow()

    @Immutable data object CardConsentsFlow : NavigationFlow()
    @Immutable data object CardResidentialAddressFlow : NavigationFlow()
    @Immutable data object CardCountryOfBirthFlow : NavigationFlow()
    @Immutable data object CardLimitShopSelectionFlow : NavigationFlow()
    @Immutable data object CardDesignFlow : NavigationFlow()
    @Immutable data object CardIdDocumentFlow : NavigationFlow()
    @Immutable data object CardVerificationInProgressFlow : NavigationFlow()
    @Immutable data object CardVerificationSuccessFlow : NavigationFlow()
    @Immutable data object CardVerificationFailureFlow : NavigationFlow()
    @Immutable data object CardVerificationTransferAbandonedFlow : NavigationFlow()
    @Immutable data object CardVerificationTransferRequiredFlow : NavigationFlow()
    @Immutable data object IdDocumentBlockedFlow : NavigationFlow()
    @Immutable data object CardAgreementSuccessFlow : NavigationFlow()
    @Stable data object CardContactBokFlow : NavigationFlow()
    @Stable data object CardContactCustomerFlow : NavigationFlow()
    @Immutable data object PepVerificationFlow : NavigationFlow()

    @Immutable data object CardTransactionConfirmationCancelled : NavigationFlow()
    @Immutable data object CardTransactionConfirmationSuccess : NavigationFlow()
    @Immutable data class CardTransactionConfirmationInvalidPin(@Stable val transactionId: String) : NavigationFlow(transactionId)

    /**
     * Equality covers both orderId and amountMax, though only orderId is forwarded to the base
     * constructor.
     */
    @Immutable data class OrderRefundFlow(@Stable val orderId: String, @Stable val amountMax: Int) : NavigationFlow(orderId)
    @Immutable data object OrderRefundSuccessFlow : NavigationFlow()
    @Immutable data object OrderRefundFailureFlow : NavigationFlow()

    @Immutable data class DiscountCodeSelectionListFlow(@Stable val transactionId: String) : NavigationFlow(transactionId)
    @Immutable data class DashboardExpensesDetailFlow(@Stable val transactionId: String) : NavigationFlow(transactionId)

    @Immutable data object SettingsConsentsFlow : NavigationFlow()

    /**
     * Both strings are forwarded to the base constructor, code first and then value.
     */
    @Immutable data class DiscountCodeAddSuccessFlow(@Stable val code: String, @Stable val value: String) : NavigationFlow(code, value)
}
