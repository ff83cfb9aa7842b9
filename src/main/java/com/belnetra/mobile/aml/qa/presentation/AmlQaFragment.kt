package com.belnetra.mobile.aml.qa.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment

/** The AML flow's first screen: what the checks are about; Continue goes to the consents. */
class AmlQaFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        AmlQaScreen(onMoveForward = { findNavController().navigate(R.id.action_aml_qa_to_aml_consents) })
    }
}
