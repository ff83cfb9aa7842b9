/*
 * Shows a bottom sheet that asks whether to leave the card process, and sets its title from a
 * string resource over the layout's own text. Going by the code, btnProceed only closes the sheet,
 * while btnReject runs the constructor-supplied handler and then closes it. So the handler is the
 * leave action. After showing, a listener opens the sheet fully and skips the collapsed state.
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

/**
 * Because the only parameter has a default, a no-argument constructor also exists for fragment
 * recreation.
 */
class CardProcessExitBottomDialog(
    private val onRejectHandler: () -> Unit = {},
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The handler came with the constructor: a sheet recreated from saved state has none, so it closes.
        savedInstanceState?.let { dismiss() }
        return inflater.inflate(R.layout.bottom_dialog_card_exit_confirmation, container, false).apply {
            findViewById<TextView>(R.id.viewTitle).setText(R.string.card_process_exit_title)

            findViewById<MaterialButton>(R.id.btnProceed).setOnDebouncedClickListener { dismiss() }

            // The handler fires before dismiss, and only from this button.
            findViewById<MaterialButton>(R.id.btnReject).setOnDebouncedClickListener {
                onRejectHandler()
                dismiss()
            }

            // Inside apply the receiver is the inflated View, which has no dialog property, so
            // this refers to the fragment's dialog. Its peek height is set to the sheet's measured
            // height once the sheet is shown.
            dialog?.setOnShowListener {
                val sheet = (it as BottomSheetDialog).findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )!!
                BottomSheetBehavior.from(sheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    peekHeight = sheet.height
                }
            }
        }
    }

}
