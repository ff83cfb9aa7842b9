/*
 * Bottom sheet that shows one transaction's merchant and amount and lets the user pick how to pay:
 * the next unpaid installment, the whole remaining amount, or a discount code. The pick is then
 * reported through a callback. All data comes in through the constructor. onCreateView binds every
 * view and then runs the setup steps in a fixed order. checkedPaymentMethod is the shared state:
 * taps on the option containers write it, the radio buttons mirror it, and the pay button reads it
 * to choose the amount. The sheet opens fully expanded, and a tappable header shows or hides the
 * installment list.
 */
package com.belnetra.mobile.feature.dashboard.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.belnetra.mobile.base.common.ext.addLinks
import com.belnetra.mobile.base.common.ext.hide
import com.belnetra.mobile.base.common.ext.openUrlInBrowser
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.common.ext.show
import com.belnetra.mobile.base.common.ext.toAmountCurrency
import com.belnetra.mobile.base.domain.model.DiscountCodeModel
import com.belnetra.mobile.base.domain.model.TransactionListItemModel
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.feature.dashboard.presentation.expenses.installments.InstallmentListAdapter
import com.belnetra.mobile.feature.dashboard.presentation.expenses.installments.InstallmentListItem
import com.belnetra.mobile.feature.dashboard.presentation.model.PaymentMethodType

/**
 * Every argument has an empty default, so the sheet can be built without data, but the pay button
 * needs model to be non-null. For INSTALLMENT it also needs firstUnpaidInstallment to be non-null.
 */
class ExpensesPaymentBottomDialog(
    private val model: TransactionListItemModel? = null,
    private val firstUnpaidInstallment: InstallmentListItem? = null,
    private val installmentListCount: Int = 0,
    private val discountCodeList: List<DiscountCodeModel> = emptyList(),
    private val installmentListAdapter: InstallmentListAdapter = InstallmentListAdapter()
) : BottomSheetDialogFragment() {

    /**
     * Receives the transaction id, the amount for the chosen method and the method itself. It
     * stays null until setOnPayClickListener is called, and while it is null a pay tap does
     * nothing.
     */
    private var onPayClickListener: ((String, Int, PaymentMethodType) -> Unit)? = null
    /**
     * Starts as INSTALLMENT. setupInstallmentList switches it to ALL when there are exactly two
     * installments, and taps on the option containers overwrite it after that.
     */
    private var checkedPaymentMethod = PaymentMethodType.INSTALLMENT

    /**
     * Starts collapsed, so the first tap on the installments header expands the list.
     */
    private var isInstallmentListExpanded = false

    /**
     * These lateinit views are assigned only in onCreateView. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var root: View

    private lateinit var iconClose: ImageView

    private lateinit var btnPay: MaterialButton

    private lateinit var viewMerchant: TextView
    private lateinit var viewAmount: TextView

    private lateinit var radioPayDiscountCode: RadioButton
    private lateinit var radioPayInstallment: RadioButton
    private lateinit var radioPayAll: RadioButton

    private lateinit var radioPayDiscountCodeContainer: ConstraintLayout
    private lateinit var radioPayAllContainer: ConstraintLayout

    private lateinit var radioPayDiscountCodeAmount: TextView
    private lateinit var radioPayInstallmentContainer: ConstraintLayout
    private lateinit var radioPayInstallmentName: TextView
    private lateinit var radioPayInstallmentAmount: TextView
    private lateinit var radioPayAllAmount: TextView

    private lateinit var viewInstallmentList: RecyclerView
    private lateinit var viewInstallmentListContainer: LinearLayoutCompat
    private lateinit var textViewInstallments: TextView
    private lateinit var iconInstallmentsArrow: ImageView
    private lateinit var viewPaymentMethodSubtitle: TextView

    // Built on each access, since the views are only bound in onCreateView
    private val radioGroup: Map<PaymentMethodType, Pair<ConstraintLayout, RadioButton>>
        get() = mapOf(
            PaymentMethodType.INSTALLMENT to Pair(radioPayInstallmentContainer, radioPayInstallment),
            PaymentMethodType.ALL to Pair(radioPayAllContainer, radioPayAll),
            PaymentMethodType.DISCOUNT_CODE to Pair(radioPayDiscountCodeContainer, radioPayDiscountCode)
        )

    fun setOnPayClickListener(listener: (String, Int, PaymentMethodType) -> Unit) {
        onPayClickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The data came with the constructor: a sheet recreated from saved state has none, so it closes.
        savedInstanceState?.let { dismiss() }
        // attachToRoot is false because the fragment returns the view and its host attaches it.
        root = inflater.inflate(R.layout.bottom_dialog_expenses_payment, container, false)

        root.apply {
            iconClose = findViewById(R.id.iconClose)

            btnPay = findViewById(R.id.btnPay)

            viewMerchant = findViewById(R.id.viewMerchant)
            viewAmount = findViewById(R.id.viewAmount)

            radioPayDiscountCode = findViewById(R.id.radioPayDiscountCode)
            radioPayInstallment = findViewById(R.id.radioPayInstallment)
            radioPayAll = findViewById(R.id.radioPayAll)

            radioPayDiscountCodeContainer = findViewById(R.id.radioPayDiscountCodeContainer)
            radioPayAllContainer = findViewById(R.id.radioPayAllContainer)
            radioPayDiscountCodeAmount = findViewById(R.id.radioPayDiscountCodeAmount)
            radioPayInstallmentContainer = findViewById(R.id.radioPayInstallmentContainer)
            radioPayInstallmentName = findViewById(R.id.radioPayInstallmentName)
            radioPayInstallmentAmount = findViewById(R.id.radioPayInstallmentAmount)
            radioPayAllAmount = findViewById(R.id.radioPayAllAmount)

            viewInstallmentList = findViewById(R.id.viewInstallmentList)
            viewInstallmentListContainer = findViewById(R.id.viewInstallmentListContainer)
            textViewInstallments = findViewById(R.id.textInstallments)
            iconInstallmentsArrow = findViewById(R.id.iconInstallmentsArrow)

            viewPaymentMethodSubtitle = findViewById(R.id.viewPaymentMethodSubtitle)
        }

        // setupInstallmentList may change checkedPaymentMethod to ALL. setupDialog turns that
        // value into the initial radio states, so it must run after setupInstallmentList.
        setupUI()
        setupSubtitle()
        setupInstallmentList()
        setupPaymentMethod()
        setupButtonPay()
        setupDialog()

        return root
    }

    private fun setupUI() {
        // With no model these texts are set to null and appear empty.
        viewMerchant.text = model?.merchantName
        viewAmount.text = model?.order?.amount?.toAmountCurrency()

        iconClose.setOnDebouncedClickListener { dismiss() }

        // A tap anywhere on an option's container, not only on its radio button, selects that
        // option. The radio state is then redrawn from checkedPaymentMethod.
        radioGroup.forEach { (type, entry) ->
            entry.first.setOnDebouncedClickListener {
                checkedPaymentMethod = type

                onCheckedPaymentMethodTypeChange()
            }
        }
    }

    private fun setupPaymentMethod() {
        // The installment's position is the format argument of the label. For example, position 3
        // fills the placeholder with 3.
        val payInstallmentText = getString(
            R.string.dashboard_expenses_bottom_dialog_transaction_pay_installment,
            firstUnpaidInstallment?.position
        )

        // A missing installment or model leaves the amount text blank rather than failing.
        val firstUnpaidInstallmentAmount = firstUnpaidInstallment?.amount?.toAmountCurrency() ?: ""
        val allAmount = model?.amountToPay?.toAmountCurrency() ?: ""

        radioPayInstallmentName.text = payInstallmentText
        radioPayInstallmentAmount.text = firstUnpaidInstallmentAmount
        radioPayAllAmount.text = allAmount

        // No codes hides the discount option. One code shows that code's value, for example a
        // value of 500 formatted through toAmountCurrency. Two or more codes show the option with
        // a blank amount. The single-code case leaves the container's visibility as the layout
        // sets it.
        when (discountCodeList.size) {
            0 -> {
                radioPayDiscountCodeContainer.hide(true)
            }

            1 -> {
                val discountCode = discountCodeList.first()

                radioPayDiscountCodeAmount.text = discountCode.value.toAmountCurrency()
            }

            else -> {
                radioPayDiscountCodeAmount.text = ""
                radioPayDiscountCodeContainer.show()
            }
        }
    }

    private fun setupSubtitle() {
        val linkText = getString(R.string.dashboard_expenses_detail_payment_method_subtitle_link)

        // Each pair ties a piece of the subtitle text to a click listener. Here only the linkText
        // portion becomes a link.
        viewPaymentMethodSubtitle.addLinks(
            linkText to View.OnClickListener {
                // Opens in the browser the URL held in the url_main_panel_login string resource.
                requireContext().openUrlInBrowser(com.belnetra.mobile.resources.R.string.url_main_panel_login)
            }
        )
    }

    private fun setupInstallmentList() {
        viewInstallmentList.adapter = installmentListAdapter

        // When installmentListCount is 2, the installment option and the list header are both
        // hidden, and the default becomes paying everything. Any other count, including 0, shows
        // them.
        if (installmentListCount == 2) {
            radioPayInstallmentContainer.hide(true)
            viewInstallmentListContainer.hide(true)

            checkedPaymentMethod = PaymentMethodType.ALL
        } else {
            radioPayInstallmentContainer.show()
            viewInstallmentListContainer.show()
        }

        viewInstallmentListContainer.setOnDebouncedClickListener {
            // Each tap flips the flag, then sets the list's visibility, the header label and the
            // arrow to match the new state.
            isInstallmentListExpanded = !isInstallmentListExpanded

            if (isInstallmentListExpanded) {
                viewInstallmentList.show()

                textViewInstallments.setText(R.string.dashboard_expenses_detail_installments_collapse)
                iconInstallmentsArrow.setImageResource(R.drawable.baseline_arrow_drop_up_black_24dp)
            } else {
                viewInstallmentList.hide(true)

                textViewInstallments.setText(R.string.dashboard_expenses_detail_installments_expand)
                iconInstallmentsArrow.setImageResource(R.drawable.baseline_arrow_drop_down_black_24dp)
            }
        }
    }

    private fun setupButtonPay() {
        btnPay.setOnDebouncedClickListener {
            // Picks the amount for the checked method. INSTALLMENT sends the first unpaid
            // installment's amount and ALL sends the model's amountToPay. Any other method, such
            // as DISCOUNT_CODE, sends 0.
            val paymentMethodAmount = when (checkedPaymentMethod) {
                PaymentMethodType.INSTALLMENT -> firstUnpaidInstallment!!.amount

                PaymentMethodType.ALL -> model!!.amountToPay

                else -> 0
            }

            // The id always comes from model, whichever method is checked.
            onPayClickListener?.invoke(model!!.id, paymentMethodAmount, checkedPaymentMethod)
        }
    }

    private fun setupDialog() {
        // The behavior is set inside the show listener because the Material bottom-sheet container
        // view is looked up from the shown dialog. The dialog already exists during onCreateView
        // for a DialogFragment.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog

            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Setting the peek height to the sheet's full height makes the resting position the
            // same as the expanded one.
            behavior.peekHeight = bottomSheet.height
            // With collapsing skipped, dragging the sheet down hides it instead of stopping at the
            // peek height.
            behavior.skipCollapsed = true
        }

        // These lines show the starting choice, which setupInstallmentList may already have
        // changed to ALL.
        radioPayInstallment.isChecked = checkedPaymentMethod == PaymentMethodType.INSTALLMENT
        radioPayAll.isChecked = checkedPaymentMethod == PaymentMethodType.ALL
        radioPayDiscountCode.isChecked = checkedPaymentMethod == PaymentMethodType.DISCOUNT_CODE
    }

    /**
     * The three radio buttons are kept exclusive by hand: the one whose type equals
     * checkedPaymentMethod is checked and the other two are cleared.
     */
    private fun onCheckedPaymentMethodTypeChange() {
        radioGroup.forEach { (type, entry) ->
            entry.second.isChecked = type == checkedPaymentMethod
        }
    }
}
