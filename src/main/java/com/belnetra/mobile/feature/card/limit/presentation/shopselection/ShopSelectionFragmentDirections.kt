/*
 * Builds NavDirections for the two actions that leave shop selection. The outer constructor and
 * both data classes are private, so the companion factories are the only way to create them. Each
 * direction pairs a fixed action id from R with a Bundle of string arguments.
 */
package com.belnetra.mobile.feature.card.limit.presentation.shopselection

import android.os.Bundle

import androidx.navigation.NavDirections

import com.belnetra.mobile.base.R

class ShopSelectionFragmentDirections private constructor() {
  private data class ActionShopSelectionToDefineLimit(
    public val merchantName: String,
    public val merchantId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_shop_selection_to_define_limit

    /**
     * A new Bundle is built on every read, so each caller gets its own copy.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each key string must equal the argument name the destination reads it by.
        result.putString("merchantName", this.merchantName)
        result.putString("merchantId", this.merchantId)
        return result
      }
  }

  private data class ActionShopSelectionToNoLimitShop(
    public val `description`: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_shop_selection_to_no_limit_shop

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The fragment fills description with the merchant name; no id is passed on this route.
        result.putString("description", this.`description`)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface so the private data class stays hidden from callers.
     */
    public fun actionShopSelectionToDefineLimit(merchantName: String, merchantId: String):
        NavDirections = ActionShopSelectionToDefineLimit(merchantName, merchantId)

    public fun actionShopSelectionToNoLimitShop(`description`: String): NavDirections =
        ActionShopSelectionToNoLimitShop(`description`)
  }
}
