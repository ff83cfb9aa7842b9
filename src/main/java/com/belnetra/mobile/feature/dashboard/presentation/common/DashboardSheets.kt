package com.belnetra.mobile.feature.dashboard.presentation.common

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import coil.load
import coil.size.Size
import com.belnetra.mobile.base.common.ext.dialNumber
import com.belnetra.mobile.base.common.ext.openEmailApp
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.feature.dashboard.databinding.BottomDialogOverviewSupportContactBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belnetra.mobile.resources.R as ResourcesR

/** Shows [content] in a bottom sheet; [setUp] wires it, given the sheet to dismiss. */
fun <B : ViewBinding> Fragment.showSheet(content: B, setUp: B.(BottomSheetDialog) -> Unit = {}): BottomSheetDialog =
    BottomSheetDialog(requireContext()).apply {
        setContentView(content.root)
        content.setUp(this)
        show()
    }

/** Customer service by e-mail or phone. */
fun Fragment.showSupportContactSheet() = showSheet(BottomDialogOverviewSupportContactBinding.inflate(layoutInflater)) { sheet ->
    email.setOnDebouncedClickListener { requireContext().openEmailApp(getString(ResourcesR.string.BOK_email)) }
    phone.setOnDebouncedClickListener { requireContext().dialNumber(getString(ResourcesR.string.BOK_phone_number)) }
    iconClose.setOnDebouncedClickListener(sheet::dismiss)
}

/** The barcode image at [url], to show at a stationary shop's till. */
fun Fragment.showBarcodeSheet(url: String) = BottomSheetDialog(requireContext()).apply {
    setContentView(ImageView(requireContext()).apply {
        adjustViewBounds = true
        setPadding(48, 48, 48, 48)
        // At the image's own size: bars must not be scaled.
        load(url) { size(Size.ORIGINAL) }
    })
    show()
}
