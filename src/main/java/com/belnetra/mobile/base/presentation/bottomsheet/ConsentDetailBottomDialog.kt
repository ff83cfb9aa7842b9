/*
 * Presents one consent in a bottom sheet and reports acceptance through a listener that the caller
 * sets after creating the sheet. If no listener is set, accepting only dismisses the sheet.
 */
package com.belnetra.mobile.base.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.databinding.BottomDialogConsentDetailBinding
import com.belnetra.mobile.base.domain.model.ConsentModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows the full text of [consent]. Accepting hands the consent to the accept listener and closes
 * the sheet; the close button and icon only close it.
 */
class ConsentDetailBottomDialog(
    private val consent: ConsentModel,
) : BottomSheetDialogFragment() {

    /**
     * Null until setOnAcceptClickListener is called.
     */
    private var onAcceptClickListener: ((ConsentModel) -> Unit)? = null

    fun setOnAcceptClickListener(listener: (ConsentModel) -> Unit) {
        onAcceptClickListener = listener
    }

    /**
     * Fills the title and text from consent each time the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BottomDialogConsentDetailBinding.inflate(inflater, container, false).apply {
            viewTitle.text = consent.title
            viewSubtitle.text = consent.content

            btnAccept.setOnDebouncedClickListener {
                // The listener runs before dismiss is called.
                onAcceptClickListener?.invoke(consent)
                dismiss()
            }
            btnClose.setOnDebouncedClickListener { dismiss() }
            iconClose.setOnDebouncedClickListener { dismiss() }
        }.root
    }
}
