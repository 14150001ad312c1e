package com.jd.vallario.ui.account.addressmanager

import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.login.LoginViewModel
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressesViewModelTest {

    /** The address manager lists the signed-in customer's addresses, makes one primary and deletes another at the server. */
    @Test
    fun listsSetsPrimaryAndDeletesAddresses() {
        val shop = ShopServer.start().shop
        shop.register(JsonParser.parseString("""{"email":"ida@example.com","password":"secret-5","firstName":"Ida","addresses":[
            {"address1":"1 High Street","town":"Leeds","postcode":"LS1 1AA","country":"GB","isPrimaryAddress":true},
            {"address1":"2 Low Road","town":"York","postcode":"YO1 1AA","country":"GB"}]}""").asJsonObject)
        val viewModels = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val login = viewModels[LoginViewModel::class.java]
        login.loginCustomer("ida@example.com", "secret-5")
        idleMainLooperUntil { login.loginSuccess.value != null }

        val addresses = viewModels[AddressesViewModel::class.java]
        addresses.reloadAddresses()
        assertEquals(listOf("1 High Street", "2 Low Road"), addresses.addresses.value!!.map { it.address1 })

        addresses.setAddressAsPrimary(addresses.addresses.value!![1])
        idleMainLooperUntil { addresses.primaryAddressUpdated.value == true }
        assertEquals(listOf(false, true), addresses.addresses.value!!.map { it.isPrimaryAddress })

        val before = addresses.addresses.value
        addresses.deleteAddress(before!![0])
        idleMainLooperUntil { addresses.addresses.value !== before }
        assertEquals(listOf("2 Low Road"), addresses.addresses.value!!.map { it.address1 })
        assertEquals(1, shop.customers.values.single { it.email == "ida@example.com" }.addresses.size)
    }
}
