package com.belnetra.mobile.feature.card.limit.presentation.nolimitshop

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment
import com.belnetra.mobile.feature.card.limit.application.model.NoLimitDescription

/** Why the shop picked gives no limit; its argument `description` names the reason. */
class NoLimitShopFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        NoLimitShopScreen(
            noLimitDescription = NoLimitDescription.valueOf(requireArguments().getString("description").orEmpty()),
            onCloseClick = { findNavController().popBackStack() },
        )
    }
}
