package com.belnetra.mobile.feature.card.limit.presentation.define

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belnetra.mobile.base.R

/** Where defining a limit leads: the limit set at the shop named, or the failure to set it. */
class DefineLimitFragmentDirections private constructor() {
    private data class ActionDefineLimitToSuccess(val merchantName: String) : NavDirections {
        override val actionId: Int = R.id.action_define_limit_to_success
        override val arguments: Bundle
            get() = Bundle().apply { putString("merchantName", merchantName) }
    }

    companion object {
        fun actionDefineLimitToSuccess(merchantName: String): NavDirections = ActionDefineLimitToSuccess(merchantName)

        fun actionDefineLimitToFailure(): NavDirections = ActionOnlyNavDirections(R.id.action_define_limit_to_failure)
    }
}
