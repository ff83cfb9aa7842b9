/*
 * Confirms an added discount code by showing the code and its amount, both read as strings from
 * the "code" and "value" arguments. Back, the close button and the left icon all switch to a new
 * dashboard flow.
 */
package com.belnetra.mobile.feature.dashboard.presentation.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.dashboard.R

/** The discount code `code`, worth `value`, was added; leaving goes back to the dashboard. */
class DiscountCodeAddSuccessFragment : InjectionFragment(R.layout.fragment_discount_code_add_success) {

    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = toDashboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        val args = requireArguments()
        view.requireViewById<TextView>(R.id.viewSubtitle).text = getString(R.string.dashboard_discount_code_add_success_subtitle, args.getString("code"))
        view.requireViewById<TextView>(R.id.viewAmount).text = args.getString("value")
        // Both buttons give the same exit as back.
        listOf(R.id.btnClose, R.id.btnLeftIcon).forEach { view.requireViewById<View>(it).setOnDebouncedClickListener(::toDashboard) }
    }

    private fun toDashboard() = parentActivity.navigateToFlow(NavigationFlow.DashboardFlow())
}
