package com.belnetra.mobile.feature.dashboard.presentation.model

/** How an expense is paid: its next installment, all that is left, or with a discount code. */
enum class PaymentMethodType { INSTALLMENT, ALL, DISCOUNT_CODE }
