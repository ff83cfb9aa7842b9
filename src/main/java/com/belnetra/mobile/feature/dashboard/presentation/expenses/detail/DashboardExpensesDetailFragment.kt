/*
 * A Compose screen for one expense, chosen by the transactionId argument that Koin passes to the
 * view model. The first composition starts the load. Until the view model's transaction is set,
 * the screen shows the toolbar and a loading indicator. Setting it recomposes the screen with the
 * detail rows and the status.
 */
package com.belnetra.mobile.feature.dashboard.presentation.expenses.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.belnetra.mobile.base.common.ext.toAmountCurrency
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.common.compose.ui.component.toolbar.ToolbarWithLeadingIcon
import com.belnetra.mobile.common.compose.ui.generic.LoadingContent
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.feature.dashboard.presentation.expenses.detail.compose.ItemNormalUI
import com.belnetra.mobile.feature.dashboard.presentation.expenses.detail.compose.ItemPaymentDateUI
import com.belnetra.mobile.feature.dashboard.presentation.expenses.detail.compose.status.ItemStatusUI
import java.time.LocalDate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.belnetra.mobile.resources.R as ResourcesR

/** One expense: shop, order and agreement numbers, dates, amount and status; a tapped value is copied. */
class DashboardExpensesDetailFragment : ComposableFragment(), LoginSecure {

    private val viewModel: DashboardExpensesDetailViewModel by viewModel {
        // Passed to the view model's transactionId constructor parameter.
        parametersOf(requireArguments().getString("transactionId"))
    }

    @Composable
    override fun ViewContent() {
        // Runs once each time this content enters composition; a failure goes to the activity's
        // error handler and leaves the loading indicator up.
        LaunchedEffect(Unit) { viewModel.load(parentActivity::onApiError) }
        Surface {
            Column {
                ToolbarWithLeadingIcon(
                    title = stringResource(R.string.dashboard_nav_expenses_detail),
                    iconResId = ResourcesR.drawable.baseline_arrow_back_24dp,
                    onLeadingIconAction = { findNavController().navigateUp() },
                )
                // Returns from the outer Column lambda after LoadingContent, so nothing below is
                // composed until the expense is loaded.
                val transaction = viewModel.transaction ?: return@Column LoadingContent()
                // Only the detail rows scroll; the toolbar stays above them.
                Column(Modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
                    ItemNormalUI(R.string.dashboard_expenses_detail_shop, transaction.merchantName, hasDivider = true)
                    ItemNormalUI(R.string.dashboard_expenses_detail_order_number, transaction.orderNumber, hasDivider = true)
                    ItemNormalUI(R.string.dashboard_expenses_detail_agreement_number, transaction.agreementNumber, hasDivider = true)
                    ItemNormalUI(R.string.dashboard_expenses_detail_order_date, transaction.orderDate, hasDivider = true)
                    ItemNormalUI(R.string.dashboard_expenses_detail_transaction_amount, transaction.amount.toAmountCurrency(), hasDivider = true)
                    // The next unpaid installment; null means every installment is paid.
                    val next = transaction.firstUnpaidInstallment
                    // With nothing left to pay, the label switches to the paid one and the date
                    // switches to paidAt, which may itself be null.
                    ItemPaymentDateUI(
                        if (next == null) R.string.dashboard_expenses_detail_payment_date_paid else R.string.dashboard_expenses_detail_payment_date_unpaid,
                        next?.dueDate ?: transaction.paidAt,
                    )
                    // paymentStatus gives paid, overdue or the days until the next due date;
                    // orderStatus adds refunded, cancelled, partly refunded or none.
                    ItemStatusUI(R.string.dashboard_expenses_detail_status, transaction.paymentStatus(LocalDate.now()), transaction.orderStatus(), false)
                }
            }
        }
    }
}
