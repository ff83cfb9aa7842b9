/*
 * Tests the data layer through use cases taken from Koin, with the server behind LenderServerRule
 * answering real HTTP calls. The cases are an expired access token being refreshed, a refused
 * refresh, an HTTP error becoming ApiError, the PIN persisting in UserLocalSource, and a consent
 * put and then read back. Most tests sign in first so the server knows the customer, and every
 * suspend call runs inside runBlocking.
 */
package com.belnetra.mobile.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.belnetra.mobile.LenderServerRule
import com.belnetra.mobile.base.domain.model.ReferralCodeModel
import com.belnetra.mobile.base.domain.usecase.ConsentFilterName
import com.belnetra.mobile.base.domain.usecase.DevicesUseCase
import com.belnetra.mobile.base.domain.usecase.GetConsentListUseCase
import com.belnetra.mobile.base.domain.usecase.ReferralUseCase
import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataCoreTest {
    @get:Rule val lender = LenderServerRule()
    private val server get() = lender.server
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Looks up a dependency by its Java class through KoinJavaComponent. The reified T lets each
     * call be written as koin<X>().
     */
    private inline fun <reified T : Any> koin(): T = get(T::class.java)

    private fun signIn() = lender.signIn()

    @Test
    fun expiredTokenIsRefreshedOnceAndTheCallSucceeds() = runBlocking {
        val customer = signIn()
        // The token is read before the server expires it, so the check at the end proves it was
        // replaced rather than merely read again.
        val oldToken = koin<UserLocalSource>().user().first().customerAccessToken
        server.expireAccessTokens()

        val result = koin<ReferralUseCase>().getReferralCode()

        assertEquals(Either.Right(ReferralCodeModel(customer.referralCode)), result)
        // A single expired call must cause exactly one refresh. The retried call then returns the
        // customer's referral code.
        assertEquals(1, server.refreshCount)
        assertNotEquals(oldToken, koin<UserLocalSource>().user().first().customerAccessToken)
    }

    @Test
    fun refusedRefreshEndsAsUnauthorized() = runBlocking {
        signIn()
        server.expireAccessTokens()
        // The stored refresh token is swapped for one the server does not know, so the refresh
        // after expiry is refused.
        koin<UserLocalSource>().updateCustomerRefreshToken("revoked")

        // mapLeft turns the ApiError into its HTTP code so it can be compared with
        // Either.Left(401). A Left that is not an HttpError would fail the cast instead.
        assertEquals(Either.Left(401), koin<ReferralUseCase>().getReferralCode().mapLeft { (it as ApiError.HttpError).code })
        // The test expects the refused attempt not to add to refreshCount.
        assertEquals(0, server.refreshCount)
    }

    @Test
    fun httpErrorBecomesApiErrorWithItsCode() = runBlocking {
        signIn()
        val devices = koin<DevicesUseCase>()

        assertEquals(Either.Right(Unit), devices.postDeviceId())
        // Posting the same device a second time is expected to come back as a Left HttpError with
        // code 409.
        val again = devices.postDeviceId()

        assertEquals(409, ((again as Either.Left).value as ApiError.HttpError).code)
    }

    @Test
    fun pinCodeIsKeptAcrossStoreInstances() = runBlocking {
        // Each read goes through a fresh UserLocalSource on the same context. The value must
        // therefore come from storage, not from memory held by the instance that wrote it.
        UserLocalSource(context).updatePinCode("4321")

        assertEquals("4321", UserLocalSource(context).user().first().pinCode)
    }

    @Test
    fun acceptedConsentIsReadBackFromTheServer() = runBlocking {
        signIn()
        val consents = koin<GetConsentListUseCase>()
        // getOrNull()!! fails the test with a null pointer if the MOBILE consent list comes back
        // as a Left.
        val promo = consents.getForGroups(ConsentFilterName.MOBILE).getOrNull()!!.first { it.slug == "promocode" }
        // The flag is set on the model before the put, so the consent is sent as accepted.
        promo.isChecked = true

        assertEquals(Either.Right(Unit), consents.putCustomerConsent(promo))

        val given = consents.getForCustomer().getOrNull()!!
        assertTrue(given.any { it.version.consentSlug == "promocode" && it.value })
        // An accepted consent must be gone from the missing list as well as present in the
        // customer's own list.
        assertTrue(consents.getMissingConsents(ConsentFilterName.MOBILE).getOrNull()!!.none { it.slug == "promocode" })
    }
}
