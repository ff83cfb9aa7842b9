package com.belnetra.mobile.aml.idverification.presentation.method

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment

/** Either way of verifying the ID leads on to the birth country, the AML flow's last step. */
class IdVerificationMethodFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        IdVerificationMethodScreen(
            onMethodObywatel = { findNavController().navigate(R.id.birth_country) },
            onMethodVideo = { findNavController().navigate(R.id.birth_country) },
        )
    }
}
