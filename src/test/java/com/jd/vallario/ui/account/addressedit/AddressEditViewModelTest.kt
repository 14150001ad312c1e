/*
 * Checks that AddressEditViewModel.saveAddress runs an address through the real
 * ValidateAddressUseCaseDefault before it reaches the add-address use case. Every other
 * constructor dependency is a proxy that fails the test if any of its methods is called. The fake
 * use case appends each address it receives to saved, and the test reads that list to see what was
 * stored.
 */
package com.jd.vallario.ui.account.addressedit

import com.jd.vallario.R
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.exception.address.TownIsEmptyException
import com.vallario.domain.usecase.address.AddAddressUseCase
import com.vallario.domain.usecase.validation.ValidateAddressUseCaseDefault
import errors.ErrorMapper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressEditViewModelTest {

    /**
     * Both view models built in the test share this list. JUnit makes a new instance of the class
     * for each test method, so the list starts empty in every test.
     */
    private val saved = mutableListOf<Address>()

    private val addAddress = object : AddAddressUseCase {
        // Records the address and answers success with an empty Customer, so any address that gets
        // this far counts as saved.
        override suspend fun invoke(address: Address): Result<Customer> {
            saved.add(address)
            return Result.Success(Customer())
        }
    }

    /** A dependency that saving an address must not touch. */
    private inline fun <reified T> untouched(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("${T::class.simpleName}.${method.name} was called")
        } as T

    /**
     * The arguments are positional and must follow the constructor's order. The validator is
     * sixth, the add-address use case seventh, and the six other slots are failing proxies.
     */
    private fun viewModel() = AddressEditViewModel(
        untouched(), untouched(), untouched(), untouched(), untouched(),
        ValidateAddressUseCaseDefault(), addAddress, untouched(),
    )

    @Test
    fun savesAValidAddressAsThePrimaryDeliveryAddressAndRefusesOneWithoutATown() {
        val refused = viewModel()
        // The town, the third argument, is empty, so validation must fail.
        refused.saveAddress("1 High Street", null, "", null, "SW1A 1AA", "gb", "United Kingdom")
        // The validation failure is published on errorState as the exception object itself, not as
        // a message.
        assertTrue(refused.errorState.value is TownIsEmptyException)
        // The app's error mapper names the field (the town) rather than a connection problem.
        assertEquals(R.string.customer_create_step2_billing_address_town_label_text,
            ErrorMapper.instance.mapToErrorData(refused.errorState.value!!).messageId)
        // addressAdded stays null rather than becoming false when the address is refused.
        assertNull(refused.addressAdded.value)
        assertTrue(saved.isEmpty())

        val accepted = viewModel()
        accepted.saveAddress("1 High Street", null, "London", null, "SW1A 1AA", "gb", "United Kingdom")
        assertEquals(true, accepted.addressAdded.value)
        val address = saved.single()
        assertEquals("1 High Street", address.address1)
        assertEquals("SW1A 1AA", address.postcode)
        assertEquals("gb", address.locale)
        assertEquals("United Kingdom", address.country)
        // The address is marked as the primary delivery address but not as the billing address.
        assertTrue(address.primaryAddress)
        assertFalse(address.primaryBillingAddress)
    }
}
