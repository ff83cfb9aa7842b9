/*
 * Checks in one Robolectric test that a string ID from the resources module resolves to a resource
 * name under the app's package and to its text. It also checks that a UserLocal protobuf message
 * built with a PIN, a try count and a flag equals itself after being written to bytes and parsed
 * back.
 */
package com.belnetra.mobile

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.belnetra.mobile.resources.R as ResourcesR

@RunWith(RobolectricTestRunner::class)
class BuildTest {

    @Test
    fun committedIdsResolveAndUserLocalRoundTrips() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("com.belnetra.mobile:string/app_name", context.resources.getResourceName(ResourcesR.string.app_name))
        assertEquals("Belnetra", context.getString(ResourcesR.string.app_name))

        val user = UserLocal.newBuilder().setPinCode("1234").setPinCodeTryCount(2).setAppReviewPopupSeen(true).build()
        val parsed = UserLocal.parseFrom(user.toByteArray())
        assertEquals(user, parsed)
        assertEquals("1234", parsed.pinCode)
        // Reads the field through the descriptor, so the test also fails if no field named
        // pinCodeTryCount exists, not only if its value is wrong.
        assertEquals(2, parsed.getField(UserLocal.getDescriptor().findFieldByName("pinCodeTryCount")))
    }
}
