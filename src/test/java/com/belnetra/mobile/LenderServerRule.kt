package com.belnetra.mobile

import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.networking.base.ApiSettings
import com.belnetra.mobile.networking.oauth.HEADER_BASIC
import com.belnetra.mobile.networking.oauth.OAuthEndpointType
import com.belnetra.mobile.networking.oauth.OAuthGrantType
import com.belnetra.mobile.networking.oauth.OAuthUseCase
import com.belnetra.stubs.LenderApiServer
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.java.KoinJavaComponent.get

/** Runs the lender API stand-in in-process and points the app at it. */
class LenderServerRule : ExternalResource() {
    lateinit var server: LenderApiServer

    override fun before() {
        server = LenderApiServer().start()
        ApiSettings.baseUrl = server.url
    }

    /** Closes the test's app first, so that no call of it is left to finish after the test. */
    override fun after() {
        runningApp?.close()
        runningApp = null
        server.stop()
    }

    /**
     * A customer as registration leaves them: signed in, tokens and [pin] in the user store; the
     * AML data and PEP statement are given, so the lender requires nothing more of them.
     */
    fun signIn(pin: String = "1234"): LenderApiServer.Customer = runBlocking {
        val customer = server.addCustomer("ann@example.com", "Secret-pass1")
        customer.aml = mapOf("birthCountry" to "PL")
        customer.pep = false
        val tokens = get<OAuthUseCase>(OAuthUseCase::class.java).execute(
            grantType = OAuthGrantType.PASSWORD,
            headerBasic = HEADER_BASIC,
            username = customer.email,
            password = customer.password,
            client_type = "android",
            oAuthEndPointType = OAuthEndpointType.NONE,
        ).getOrNull()!!
        val store = get<UserLocalSource>(UserLocalSource::class.java)
        store.updateCustomerAccessToken(tokens.accessToken)
        store.updateCustomerRefreshToken(tokens.refreshToken!!)
        store.updatePinCode(pin)
        customer
    }
}
