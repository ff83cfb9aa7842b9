/*
 * Shows a bottom sheet about the customer's transfer limit, in one of three variants chosen from
 * two values that newInstance packs into the fragment arguments. onCreateView reads those
 * arguments back, inflates the layout and sets the title, subtitle and visible button for the
 * chosen variant. The verification button forwards the tap to a listener, which newInstance stores
 * on the fragment instance and not in the arguments. When the dialog is shown, its sheet behaviour
 * is set so that it opens fully expanded.
 */
package com.belnetra.mobile.feature.dashboard.presentation.overview.bottomsheet

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.belnetra.mobile.base.common.ext.addLinks
import com.belnetra.mobile.base.common.ext.openUrlInBrowser
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.common.ext.show
import com.belnetra.mobile.base.common.ext.toAmountCurrency
import com.belnetra.mobile.feature.dashboard.R

class OverviewLimitBottomDialog : BottomSheetDialogFragment() {

    /**
     * Nullable because the value is read from the arguments only in onCreateView; if there are no
     * arguments at all it stays null.
     */
    private var customerLimit: Int? = null
    private var isVerificationTransferRequired: Boolean? = null
    private var listener: OverviewLimitBottomDialogListener? = null

    private lateinit var root: View
    private lateinit var viewTitle: TextView
    private lateinit var viewSubtitle: TextView
    private lateinit var btnClose: MaterialButton
    private lateinit var btnVerificationTransfer: MaterialButton
    private lateinit var iconClose: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Dismiss when recreated from a saved state
        savedInstanceState?.let { dismiss() }

        // Bundle.getInt returns 0 for a missing key, so a Bundle without this entry takes the
        // zero-limit branch below.
        customerLimit = arguments?.getInt(BUNDLE_CUSTOMER_LIMIT)
        isVerificationTransferRequired =
            arguments?.getBoolean(BUNDLE_IS_VERIFICATION_REQUIRED)

        root = inflater.inflate(R.layout.bottom_dialog_overview_limit, container, false)

        viewTitle = root.findViewById(R.id.viewTitle)
        viewSubtitle = root.findViewById(R.id.viewSubtitle)
        btnClose = root.findViewById(R.id.btnClose)
        btnVerificationTransfer = root.findViewById(R.id.btnVerificationTransfer)
        iconClose = root.findViewById(R.id.iconClose)

        // The required-verification case wins whatever the limit is. Otherwise a limit of 5000
        // gets the subtitle with the formatted amount and a link, and a limit of exactly 0 gets
        // the zero texts. Each branch calls show() on only one of the two buttons.
        if (isVerificationTransferRequired == true) {
            btnVerificationTransfer.show()
            viewTitle.setText(R.string.dashboard_overview_bottom_dialog_limit_transfer_required_title)
            viewSubtitle.setText(R.string.dashboard_overview_bottom_dialog_limit_transfer_required_subtitle)
        } else {
            btnClose.show()
            if (customerLimit != 0) {
                viewTitle.setText(R.string.dashboard_overview_bottom_dialog_limit_title)
                viewSubtitle.setText(
                    getString(
                        R.string.dashboard_overview_bottom_dialog_limit_subtitle,
                        customerLimit?.toAmountCurrency()
                    )
                )

                // Pairs the link text with a click handler that opens the main-panel login URL
                // from string resources in a browser.
                viewSubtitle.addLinks(
                    getString(R.string.dashboard_overview_bottom_dialog_limit_link) to View.OnClickListener {
                        requireContext().openUrlInBrowser(com.belnetra.mobile.resources.R.string.url_main_panel_login)
                    }
                )
            } else {
                viewTitle.setText(R.string.dashboard_overview_bottom_dialog_limit_zero_title)
                viewSubtitle.setText(R.string.dashboard_overview_bottom_dialog_limit_zero_subtitle)
            }
        }
        // All three handlers are attached in every case, including those for views the chosen
        // branch did not show.
        btnClose.setOnDebouncedClickListener { dismiss() }
        iconClose.setOnDebouncedClickListener { dismiss() }
        // The callback runs before dismiss(), so the host is told about the tap before the sheet
        // closes.
        btnVerificationTransfer.setOnDebouncedClickListener {
            listener?.onVerificationClicked()
            dismiss()
        }
        // Show the sheet fully expanded, skipping the collapsed state
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                ) as FrameLayout
            val behaviour = BottomSheetBehavior.from(parentLayout)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            // Setting the peek height to the sheet's full height, and skipping the collapsed
            // state, means that dragging the sheet down hides it instead of leaving it partly
            // visible.
            behaviour.peekHeight = parentLayout.height
            behaviour.skipCollapsed = true
        }

        return root
    }

    companion object {
        /**
         * These keys are shared by newInstance, which writes the values, and onCreateView, which
         * reads them back.
         */
        private const val BUNDLE_CUSTOMER_LIMIT = "customerLimit"
        private const val BUNDLE_IS_VERIFICATION_REQUIRED = "isVerificationTransferRequired"
        private const val BUNDLE_LISTENER = "listener"

        /**
         * Callers must use this factory instead of the constructor, because only here are the
         * arguments Bundle and the listener set.
         */
        fun newInstance(
            customerLimit: Int,
            isVerificationTransferRequired: Boolean,
            listener: OverviewLimitBottomDialogListener
        ): OverviewLimitBottomDialog =
            OverviewLimitBottomDialog().apply {
                arguments =
                    Bundle().apply {
                        putInt(BUNDLE_CUSTOMER_LIMIT, customerLimit)
                        putBoolean(BUNDLE_IS_VERIFICATION_REQUIRED, isVerificationTransferRequired)
                    }
                // Kept by this instance: a dialog restored from saved state dismisses itself.
                this.listener = listener
            }
    }

    /**
     * Parcelable, but not put into the arguments Bundle: a parcel cannot carry the callback, so the
     * dialog instance keeps it.
     */
    interface OverviewLimitBottomDialogListener : Parcelable {

        /**
         * Returns 0 because the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        fun onVerificationClicked()

        /**
         * Writes nothing, so a copy rebuilt from a parcel would carry no state of the implementing
         * object.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }
}
