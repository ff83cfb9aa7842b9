/*
 * Shows a bottom sheet where the user confirms an identity document's number and date, which come
 * in through the constructor together with a confirm callback. onCreateView fills the two text
 * views from that data and wires two debounced buttons. One button only closes the sheet, and the
 * other runs the callback first and then closes. A show listener then opens the sheet fully.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.bottomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.feature.card.onboarding.R
import com.belnetra.mobile.feature.card.onboarding.presentation.iddocument.IdDocumentFromUI

/**
 * Both parameters have defaults, so Kotlin also emits a no-argument constructor that the fragment
 * manager can call when it recreates the fragment.
 */
class CardIdDocumentConfirmBottomDialog(
    private val data: IdDocumentFromUI = IdDocumentFromUI("", ""),
    private val onConfirmHandler: () -> Unit = {},
) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The data came with the constructor: a sheet recreated from saved state has none, so it closes.
        savedInstanceState?.let { dismiss() }
        val view = inflater.inflate(R.layout.bottom_dialog_card_id_document_confirm, container, false)

        view.findViewById<TextView>(R.id.viewNumberValue).text = data.idNumber
        view.findViewById<TextView>(R.id.viewDateValue).text = data.idDate

        view.findViewById<MaterialButton>(R.id.btnReject).setOnDebouncedClickListener {
            dismiss()
        }

        // The callback runs before dismiss. Rejecting never calls it.
        view.findViewById<MaterialButton>(R.id.btnProceed).setOnDebouncedClickListener {
            onConfirmHandler()
            dismiss()
        }

        // This fires once the sheet is on screen and laid out, so sheet.height holds its measured
        // height. If the design_bottom_sheet view is missing, the !! throws.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val sheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )!!
            BottomSheetBehavior.from(sheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                // A peek height equal to the full height, together with skipCollapsed, means there
                // is no partial resting state: dragging down hides the sheet instead of stopping
                // halfway.
                peekHeight = sheet.height
            }
        }

        return view
    }
}
