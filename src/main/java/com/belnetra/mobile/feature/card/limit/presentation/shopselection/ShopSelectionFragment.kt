/*
 * Hosts ShopSelectionScreen in a ComposableFragment marked LoginSecure and turns the screen's
 * callbacks into actions: close pops the back stack, a chosen merchant leads either to limit
 * definition (name and id) or to the no-limit reason screen (name only), and API errors go to the
 * parent activity.
 */
package com.belnetra.mobile.feature.card.limit.presentation.shopselection

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import com.belnetra.mobile.base.presentation.fragment.ComposableFragment
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure

class ShopSelectionFragment : ComposableFragment(), LoginSecure {
    @Composable
    override fun ViewContent() {
        // The fragment does not choose between the two navigation callbacks; ShopSelectionScreen
        // decides which one fires and passes the selected item as it.
        ShopSelectionScreen(
            onCloseClick = {
                findNavController().popBackStack()
            },
            navigateToLimitDefinition = {
                findNavController().navigate(
                    directions = ShopSelectionFragmentDirections.actionShopSelectionToDefineLimit(
                        merchantName = it.name,
                        merchantId = it.id
                    )
                )
            },
            navigateToNoLimitReason = {
                findNavController().navigate(
                    directions = ShopSelectionFragmentDirections.actionShopSelectionToNoLimitShop(
                        description = it.name
                    )
                )
            },
            onApiError = {
                parentActivity.onApiError(it)
            })
    }
}
