/*
 * Decides where the app goes on launch from the stored user: a stored PIN brings up the activity's
 * PIN lock, and otherwise registration opens.
 */
package com.belnetra.mobile.base.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.common.datastore.UserLocalSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** The first destination: a user with a stored PIN is asked for it, anyone else registers. */
class StartFragment : InjectionFragment(R.layout.fragment_start) {

    private val userLocalSource: UserLocalSource by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Reads only the stored user as it is now, not any later changes.
            val hasPin = userLocalSource.user().first().pinCode.isNotEmpty()
            // After a valid PIN, the next flow comes from what the lock reports the customer must
            // still do. Too many wrong PINs sign the user out by default.
            if (hasPin) parentActivity.requirePin { parentActivity.navigateToFlow(it.userActions.nextFlow()) }
            else parentActivity.navigateToFlow(NavigationFlow.RegistrationFlow())
        }
    }
}
