/*
 * Builds the NavDirections the app uses to move between its top-level flows. Actions that carry no
 * data return ActionOnlyNavDirections wrapping the action's resource id. Actions that carry data
 * return one of the private data classes below. Each of those reports a fixed action id and copies
 * its constructor values into a new Bundle under string keys. Callers reach everything through the
 * companion's factory functions, and no state is kept between calls.
 */
package com.belnetra.mobile.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated. The companion functions are the
 * only entry points, and the nested direction classes can only be built through them.
 */
class AppNavGraphDirections private constructor() {

    companion object {
        /**
         * ActionOnlyNavDirections supplies an empty arguments Bundle, so every argument-free
         * factory in this companion differs only in the action id it wraps.
         */
        fun toFlowOnboarding(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_onboarding)

        /**
         * Defaults to false. The Bundle still carries the isPinRecovery key in that case, so the
         * argument is always present.
         */
        fun toFlowRegistration(isPinRecovery: Boolean = false): NavDirections {
            return ToFlowRegistration(isPinRecovery)
        }

        /**
         * With both defaults, toFlowDashboard() yields a Bundle holding shouldCheckIfAppReviewSeen
         * = false. It also carries a null navigateTo, or no navigateTo key at all, depending on
         * how ToFlowDashboard classifies the Destination type.
         */
        fun toFlowDashboard(
            shouldCheckIfAppReviewSeen: Boolean = false,
            navigateTo: NavigationFlow.DashboardFlow.Destination? = null,
        ): NavDirections = ToFlowDashboard(shouldCheckIfAppReviewSeen, navigateTo)

        fun toFlowCardDesign(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_design)

        fun toFlowCardConsents(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_consents)

        fun toFlowCardIdDocument(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_id_document)

        fun toFlowCardCountryOfBirth(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_country_of_birth)

        fun toFlowCardResidentialAddress(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_residential_address)

        fun toFlowCardContactCustomer(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_contact_customer)

        fun toFlowCardContactBok(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_contact_bok)

        fun toFlowIdDocumentBlocked(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_id_document_blocked)

        fun toFlowCardVerificationInProgress(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_verification_in_progress)

        fun toFlowCardVerificationSuccess(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_verification_success)

        fun toFlowCardVerificationFailure(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_verification_failure)

        fun toFlowCardVerificationTransferRequired(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_verification_transfer_required)

        fun toFlowCardVerificationAbandoned(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_verification_abandoned)

        fun toFlowCardAgreementSuccess(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_agreement_success)

        fun toFlowCardTutorial(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_tutorial)

        fun toFlowCardLimitShopSelection(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_limit_shop_selection)

        /**
         * Both ids are non-null here, unlike the nullable notificationId taken by the Paid and
         * Rejected factories below.
         */
        fun toFlowCardTransactionConfirmation(
            transactionId: String,
            notificationId: String,
        ): NavDirections = ToFlowCardTransactionConfirmation(transactionId, notificationId)

        fun toFlowCardTransactionConfirmationSuccess(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_transaction_confirmation_success)

        fun toFlowCardTransactionConfirmationCancelled(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_card_transaction_confirmation_cancelled)

        fun toFlowCardTransactionConfirmationInvalidPin(transactionId: String): NavDirections {
            return ToFlowCardTransactionConfirmationInvalidPin(transactionId)
        }

        fun toFlowDashboardExpensesDetail(transactionId: String): NavDirections {
            return ToFlowDashboardExpensesDetail(transactionId)
        }

        /**
         * amountMax is passed through as an Int with no range or sign check, so whatever the
         * caller supplies reaches the Bundle unchanged.
         */
        fun toFlowDashboardOrderRefund(orderId: String, amountMax: Int): NavDirections {
            return ToFlowDashboardOrderRefund(orderId, amountMax)
        }

        fun toFlowDashboardOrderRefundSuccess(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_dashboard_order_refund_success)

        fun toFlowDashboardOrderRefundFailure(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_dashboard_order_refund_failure)

        fun toFlowDashboardShopList(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_dashboard_shop_list)

        fun toFlowTransactionConfirmation(transactionId: String): NavDirections = ToFlowTransactionConfirmation(transactionId)

        /**
         * notificationId may be null. ToFlowTransactionConfirmationPaid still writes the key,
         * holding a null value.
         */
        fun toFlowTransactionConfirmationPaid(transactionId: String, notificationId: String?): NavDirections {
            return ToFlowTransactionConfirmationPaid(transactionId, notificationId)
        }

        fun toFlowTransactionConfirmationRejected(transactionId: String, notificationId: String?): NavDirections {
            return ToFlowTransactionConfirmationRejected(transactionId, notificationId)
        }

        fun toFlowPincodeReset(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_pincode_reset)

        fun toFlowTransactionPaymentSuccess(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_transaction_payment_success)

        fun toFlowTransactionSessionCancelled(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_transaction_session_cancelled)

        /**
         * Both values are forwarded unchanged as strings under the keys "code" and "value".
         */
        fun toFlowDiscountCodeAddSuccess(code: String, value: String): NavDirections {
            return ToFlowDiscountCodeAddSuccess(code, value)
        }

        fun toFlowNotifications(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_notifications)

        fun toFlowDashboardSettingsConsents(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_dashboard_settings_consents)

        fun toFlowDashboardDiscountCodeList(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_dashboard_discount_code_list)

        /**
         * Returns ToFlowDiscountCodeSelectionList, whose Bundle holds only transactionId.
         */
        fun toFlowDiscountCodeSelectionList(transactionId: String): NavDirections {
            return ToFlowDiscountCodeSelectionList(transactionId)
        }

        fun toFlowPepVerification(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_pep_verification)

        fun toFlowAml(): NavDirections = ActionOnlyNavDirections(R.id.to_flow_aml)
    }

    /**
     * Being a data class, two instances with the same transactionId and notificationId compare
     * equal and share a hash code.
     */
    private data class ToFlowCardTransactionConfirmation(
        val transactionId: String,
        val notificationId: String,
    ) : NavDirections {
        /**
         * The getter returns the same resource id on every read. The id is fixed per class, not
         * per instance.
         */
        override val actionId: Int get() = R.id.to_flow_card_transaction_confirmation
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments. Changes a caller makes to a
                // returned Bundle never reach this object or later reads.
                val result = Bundle()
                result.putString("transactionId", this.transactionId)
                result.putString("notificationId", this.notificationId)
                return result
            }
    }

    /**
     * Carries only the transaction id; the notification id taken by
     * ToFlowCardTransactionConfirmation is not part of this action.
     */
    private data class ToFlowCardTransactionConfirmationInvalidPin(
        val transactionId: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_flow_card_transaction_confirmation_invalid_pin
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("transactionId", this.transactionId)
                return result
            }
    }

    /**
     * The defaults repeat those of toFlowDashboard, so constructing ToFlowDashboard() directly
     * gives the same arguments as calling the factory with no arguments.
     */
    private data class ToFlowDashboard(
        val shouldCheckIfAppReviewSeen: Boolean = false,
        val navigateTo: NavigationFlow.DashboardFlow.Destination? = null,
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_flow_dashboard
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("shouldCheckIfAppReviewSeen", this.shouldCheckIfAppReviewSeen)
                // The check runs on the Destination class, not on the navigateTo value, so it
                // chooses the same branch whether navigateTo is null or set. Parcelable is tested
                // first, so a type implementing both interfaces is stored with putParcelable. A
                // null navigateTo is cast to Parcelable? and stored as a null value under the key.
                if (Parcelable::class.java.isAssignableFrom(NavigationFlow.DashboardFlow.Destination::class.java)) {
                    result.putParcelable("navigateTo", this.navigateTo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationFlow.DashboardFlow.Destination::class.java)) {
                    result.putSerializable("navigateTo", this.navigateTo as Serializable?)
                }
                // If Destination implements neither interface, neither branch runs and the Bundle
                // holds no navigateTo key.
                return result
            }
    }

    /**
     * Carries only transactionId under the key "transactionId", the same key used by the other
     * single-id actions in this class.
     */
    private data class ToFlowDashboardExpensesDetail(
        val transactionId: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_flow_dashboard_expenses_detail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("transactionId", this.transactionId)
                return result
            }
    }

    /**
     * Two fields with different Bundle types: orderId is written with putString and amountMax with
     * putInt. Anything reading them must use the matching typed getters.
     */
    private data class ToFlowDashboardOrderRefund(
        val orderId: String,
        val amountMax: Int,
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_flow_dashboard_order_refund
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("orderId", this.orderId)
                result.putInt("amountMax", this.amountMax)
                return result
            }
    }

    /**
     * Both fields are non-null strings. The class adds no formatting or validation before they are
     * put in the Bundle.
     */
    private data class ToFlowDiscountCodeAddSuccess(
        val code: String,
        val value: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_flow_discount_code_add_success
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("code", this.code)
                result.putString("value", this.value)
                return result
            }
    }

    /**
     * Equality depends only on transactionId, so two selection-list directions for the same
     * transaction compare equal.
     */
    private data class ToFlowDiscountCodeSelectionList(
        val transactionId: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_flow_discount_code_selection_list
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("transactionId", this.transactionId)
                return result
            }
    }

    /**
     * Defaults to false like its factory. putBoolean always writes the key, so there is no
     * absent-key case.
     */
    private data class ToFlowRegistration(
        val isPinRecovery: Boolean = false,
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_flow_registration
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isPinRecovery", this.isPinRecovery)
                return result
            }
    }

    /**
     * Shares the "transactionId" key with the Paid and Rejected directions but reports its own
     * action id.
     */
    private data class ToFlowTransactionConfirmation(
        val transactionId: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_flow_transaction_confirmation
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("transactionId", this.transactionId)
                return result
            }
    }

    /**
     * Same shape as ToFlowTransactionConfirmationRejected; the two differ only in the action id
     * they report.
     */
    private data class ToFlowTransactionConfirmationPaid(
        val transactionId: String,
        val notificationId: String?,
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_flow_transaction_confirmation_paid
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("transactionId", this.transactionId)
                // putString accepts a null value, so a missing notificationId leaves the key
                // present with null instead of omitting it.
                result.putString("notificationId", this.notificationId)
                return result
            }
    }

    private data class ToFlowTransactionConfirmationRejected(
        val transactionId: String,
        val notificationId: String?,
    ) : NavDirections {
        /**
         * The argument layout matches ToFlowTransactionConfirmationPaid, so only this id decides
         * which flow opens.
         */
        override val actionId: Int get() = R.id.to_flow_transaction_confirmation_rejected
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("transactionId", this.transactionId)
                // As in the Paid direction, a null notificationId is written as a present key with
                // a null value.
                result.putString("notificationId", this.notificationId)
                return result
            }
    }
}
