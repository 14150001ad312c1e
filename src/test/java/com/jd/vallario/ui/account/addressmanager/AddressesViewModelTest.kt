package com.jd.vallario.ui.account.addressmanager

import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressesViewModelTest {

    /** The address manager lists the signed-in customer's addresses, makes one the primary delivery and billing address and deletes another at the server. */
    @Test
    fun listsSetsPrimaryAndDeletesAddresses() {
        val (customer, viewModels) = signInAtTheServer("""{"email":"ida@example.com","password":"secret-5","firstName":"Ida","addresses":[
            {"address1":"1 High Street","town":"Leeds","postcode":"LS1 1AA","country":"GB","isPrimaryAddress":true},
            {"address1":"2 Low Road","town":"York","postcode":"YO1 1AA","country":"GB"}]}""")

        val addresses = viewModels[AddressesViewModel::class.java]
        addresses.reloadAddresses()
        assertEquals(listOf("1 High Street", "2 Low Road"), addresses.addresses.value!!.map { it.address1 })

        addresses.setAddressAsPrimary(addresses.addresses.value!![1])
        idleMainLooperUntil { addresses.primaryAddressUpdated.value == true }
        assertEquals(listOf(false, true), addresses.addresses.value!!.map { it.isPrimaryAddress })
        assertEquals(listOf(false, true), addresses.addresses.value!!.map { it.isPrimaryBillingAddress })

        val before = addresses.addresses.value
        addresses.deleteAddress(before!![0])
        idleMainLooperUntil { addresses.addresses.value !== before }
        assertEquals(listOf("2 Low Road"), addresses.addresses.value!!.map { it.address1 })
        assertEquals(1, customer.addresses.size)
    }
}
