/*
 * Checks AddAddressUseCaseDefault with a proxy CustomerRepository that answers peekCustomer with a
 * customer holding one primary address. The proxy records the list passed to updateAddresses, and
 * any other call throws.
 */
package com.vallario.domain.usecase.address

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.repositories.CustomerRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class AddAddressUseCaseDefaultTest {

    /** An address entered anew (its primary flag unset) replaces the customer's primary address in the list saved. */
    @Test
    fun anAddedAddressBecomesThePrimaryOne() = runBlocking {
        val home = Address().apply { ID = "home"; isPrimaryAddress = true }
        val customer = Customer().apply { addresses = mutableListOf(home) }
        var sent: List<*>? = null
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CustomerRepository::class.java)) { _, method, args ->
            when (method.name) {
                "peekCustomer" -> customer
                "updateAddresses" -> Result.Success(customer).also { sent = args[0] as List<*> }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as CustomerRepository

        // The use case is invoked as a function with the new address, whose primary flag is left
        // unset.
        AddAddressUseCaseDefault(repository)(Address().apply { address1 = "2 Low Road" })

        // The saved list is home, no longer primary, followed by the new address as primary.
        assertEquals(listOf(false, true), sent!!.map { (it as Address).isPrimaryAddress })
    }
}
