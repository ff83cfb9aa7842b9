package com.belnetra.mobile.aml.consents.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment

/** The PEP statement; then the address form when the lender needs it, else the ID verification method. */
class AmlConsentsFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        AmlConsentsScreen(
            moveForward = { findNavController().navigate(R.id.id_verification_method) },
            moveToAddress = { findNavController().navigate(R.id.action_consents_to_address) },
            onApiError = { parentActivity.onApiError(it) },
        )
    }
}
