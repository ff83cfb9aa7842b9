package com.belnetra.mobile.aml

import android.os.Looper.getMainLooper
import androidx.lifecycle.SavedStateHandle
import com.belnetra.mobile.aml.address.presentation.AddressInputsState.ValidationError
import com.belnetra.mobile.aml.address.presentation.AddressScreenViewModel
import com.belnetra.mobile.aml.address.presentation.AddressScreenViewModel.AddressScreenUiEvent
import com.belnetra.mobile.aml.address.presentation.AddressScreenViewModel.AddressScreenUiEvent.UpdateInput
import com.belnetra.mobile.aml.birthcountry.presentation.options.CountryListViewModel
import com.belnetra.mobile.aml.birthcountry.presentation.selected.BirthCountryNavArgs
import com.belnetra.mobile.aml.birthcountry.presentation.selected.BirthCountryViewModel
import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.networking.base.ApiSettings
import com.belnetra.mobile.networking.oauth.HEADER_BASIC
import com.belnetra.mobile.networking.oauth.OAuthEndpointType
import com.belnetra.mobile.networking.oauth.OAuthGrantType
import com.belnetra.mobile.networking.oauth.OAuthUseCase
import com.belnetra.stubs.LenderApiServer
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The AML address and birth-country modules as the Application's Koin graph joins them. */
@RunWith(RobolectricTestRunner::class)
class AmlAddressAndBirthCountryTest {
    private val server = LenderApiServer().start()
    private lateinit var customer: LenderApiServer.Customer

    @Before
    fun setUp() = runBlocking {
        ApiSettings.baseUrl = server.url
        customer = server.addCustomer("ann@example.com", "Secret-pass1")
        val tokens = GlobalContext.get().get<OAuthUseCase>().execute(
            grantType = OAuthGrantType.PASSWORD,
            headerBasic = HEADER_BASIC,
            username = "ann@example.com",
            password = "Secret-pass1",
            client_type = "android",
            oAuthEndPointType = OAuthEndpointType.NONE,
        ).getOrNull()!!
        GlobalContext.get().get<UserLocalSource>().updateCustomerAccessToken(tokens.accessToken)
    }

    @After
    fun tearDown() = server.stop()

    private fun idleMainUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun addressWithAnEmptyRequiredFieldIsNotSentAndAFullOneIsPostedFormatted() {
        val model = GlobalContext.get().get<AddressScreenViewModel>()
        var movedOn = false
        val send = AddressScreenUiEvent.ValidateAndSendData(onApiError = {}, moveForward = { movedOn = true })
        model.handleEvent(AddressScreenUiEvent.UpdateValue(UpdateInput.BUILDING_NR, "5"))
        model.handleEvent(AddressScreenUiEvent.UpdateValue(UpdateInput.POSTAL_CODE, "00123"))
        model.handleEvent(AddressScreenUiEvent.UpdateValue(UpdateInput.CITY, "Warsaw"))

        model.handleEvent(send)
        assertEquals(ValidationError.EMPTY, model.state.validationResult?.streetResult)

        model.handleEvent(AddressScreenUiEvent.UpdateValue(UpdateInput.STREET, "Long Street"))
        model.handleEvent(send)
        idleMainUntil { movedOn }

        assertTrue(movedOn)
        assertEquals(
            mapOf("street" to "Long Street", "building" to "5", "flat" to "", "zip" to "00-123", "city" to "Warsaw", "country" to "PL"),
            customer.amlAddress,
        )
    }

    @Test
    fun birthCountryPostsTheIdCardWithThePickedCountry() {
        // The country list opened from a chosen country marks that one; it comes back as the pick.
        val list = GlobalContext.get().get<CountryListViewModel> { parametersOf(SavedStateHandle(mapOf("selected_country" to Locale("pl", "DE")))) }
        val picked = list.state.countries.single { it.selected }.locale
        val model = GlobalContext.get().get<BirthCountryViewModel> { parametersOf(BirthCountryNavArgs("ABC123456", "2030-12-31")) }
        model.updateArgs(BirthCountryNavArgs("ABC123456", "2030-12-31", MutableStateFlow(picked)))
        var movedOn = false

        model.handleEvent(BirthCountryViewModel.BirthCountryUiEvent.SendData { movedOn = true })
        idleMainUntil { movedOn }

        assertTrue(movedOn)
        assertEquals(
            mapOf("idCardNumber" to "ABC123456", "idCardExpirationDate" to "2030-12-31", "birthCountry" to "DE"),
            customer.aml,
        )
    }
}
