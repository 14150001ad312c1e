/*
 * Checks DeleteAddressUseCaseDefault against a proxy repository that returns a given cached
 * customer and records the list sent to updateAddresses. A missing customer, or a customer with no
 * addresses, fails before any update is sent. Deleting the primary address moves both primary
 * flags to the first address left.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.exception.customer.CustomerDetailsNotFound
import com.vallario.domain.repositories.CustomerRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class DeleteAddressUseCaseDefaultTest {

    /**
     * JUnit makes a new instance for each test, so this starts null in every test.
     */
    private var sent: List<Address>? = null

    /** A repository holding one cached customer; an address update comes back as that customer. */
    private fun repository(customer: Customer?) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(CustomerRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "peekCustomer" -> customer
            "updateAddresses" -> {
                @Suppress("UNCHECKED_CAST")
                sent = args[0] as List<Address>
                // Only reached when the use case sends an update, which needs a customer.
                Result.Success(customer!!)
            }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as CustomerRepository

    private fun address(id: String, primary: Boolean = false, billing: Boolean = false) = Address().apply {
        ID = id
        isPrimaryAddress = primary
        isPrimaryBillingAddress = billing
    }

    @Test
    fun failsWithoutACustomerOrTheirAddresses() = runBlocking {
        val noCustomer = DeleteAddressUseCaseDefault(repository(null))(address("a"))
        assertTrue((noCustomer as Result.Error).throwable is CustomerDetailsNotFound)
        // A Customer whose addresses are left unset counts as having none.
        val noAddresses = DeleteAddressUseCaseDefault(repository(Customer()))(address("a"))
        assertTrue((noAddresses as Result.Error).throwable is CustomerDetailsNotFound)
        // Still null, so neither failing call reached updateAddresses.
        assertEquals(null, sent)
    }

    @Test
    fun deletingThePrimaryAddressMakesTheFirstRemainingOnePrimary() = runBlocking {
        val home = address("home", primary = true, billing = true)
        val work = address("work")
        val gym = address("gym")
        val customer = Customer().apply { addresses = mutableListOf(home, work, gym) }

        // This is a new Address with the same ID and flags, not the listed instance, so the use
        // case does not match it by reference.
        DeleteAddressUseCaseDefault(repository(customer))(address("home", primary = true, billing = true))

        assertEquals(listOf("work", "gym"), sent!!.map { it.ID })
        // The flags are checked on the listed objects themselves, so the use case changes them in
        // place. Work is the first address remaining, so it takes both the primary and the billing
        // flags.
        assertTrue(work.isPrimaryAddress && work.isPrimaryBillingAddress)
        assertFalse(gym.isPrimaryAddress || gym.isPrimaryBillingAddress)
    }
}
