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
import com.belnetra.mobile.LenderServerRule
import com.belnetra.stubs.LenderApiServer
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The AML address and birth-country modules as the Application's Koin graph joins them. */
@RunWith(RobolectricTestRunner::class)
class AmlAddressAndBirthCountryTest {
    @get:Rule val lender = LenderServerRule()
    private lateinit var customer: LenderApiServer.Customer

    @Before
    fun setUp() {
        customer = lender.signIn()
    }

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
