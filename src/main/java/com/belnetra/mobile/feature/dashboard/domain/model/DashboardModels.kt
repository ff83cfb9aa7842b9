package com.belnetra.mobile.feature.dashboard.domain.model

/** Whether the lender asks the customer for a verification transfer before the limit can grow. */
data class CustomerLimitIncreaseSuggestions(
    val verificationTransfer: Boolean,
)

/** The signed-in customer; [verified] once their identity is confirmed by a verification transfer. */
data class CustomerModel(
    val id: String,
    val email: String,
    val verified: Boolean,
)

/** A PIN is set anew from the settings only by a customer whose identity is verified. */
fun CustomerModel.isPinResetAllowed(): Boolean = verified

/** How the customer confirms payments: in the app (push) or by SMS. */
enum class CustomerPreferredNotificationMethod { APP, SMS }

enum class TransactionStatus { NEW, PAID, REFUNDED, PARTIALLY_REFUNDED, CANCELLED }

/** A purchase paid later, in [installments]; dates are ISO (yyyy-MM-dd). */
data class TransactionModel(
    val id: String,
    val merchantName: String,
    val orderNumber: String,
    val agreementNumber: String,
    val orderDate: String,
    val amount: Int,
    val amountToPay: Int,
    val status: TransactionStatus,
    val paidAt: String?,
    val installments: List<InstallmentModel>,
) {
    val firstUnpaidInstallment: InstallmentModel? get() = installments.firstOrNull { !it.paid }
}

data class InstallmentModel(
    val number: Int,
    val amount: Int,
    val dueDate: String,
    val paid: Boolean,
)
