package com.belnetra.mobile.feature.registration.presentation.consents

import android.view.View
import android.widget.Toast
import com.belnetra.mobile.base.common.adapter.ConsentAdapter
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.domain.model.ConsentModel
import com.belnetra.mobile.base.domain.model.isValid
import com.belnetra.mobile.base.presentation.bottomsheet.ConsentDetailBottomDialog
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.feature.registration.R

/**
 * What both consent steps share: "expand" opens a consent's text, whose Accept ticks it through
 * [onAccept]; Continue goes on (with the loader) only once every required consent is ticked.
 */
internal fun InjectionFragment.bindConsentStep(
    adapter: ConsentAdapter,
    btnContinue: View,
    consents: () -> List<ConsentModel>,
    onAccept: (slug: String) -> Unit,
    onContinue: () -> Unit,
) {
    adapter.setOnExpandClickListener { consent, _ ->
        ConsentDetailBottomDialog(consent)
            .apply { setOnAcceptClickListener { onAccept(it.slug) } }
            .show(childFragmentManager, null)
    }
    btnContinue.setOnDebouncedClickListener {
        if (consents().isValid()) {
            parentActivity.toggleLoading(true)
            onContinue()
        } else {
            Toast.makeText(requireContext(), R.string.text_consents_invalid, Toast.LENGTH_LONG).show()
        }
    }
}
