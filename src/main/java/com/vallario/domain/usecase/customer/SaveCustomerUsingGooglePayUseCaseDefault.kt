/*
 * Turns a Google Pay payment-data JSON string into a stored customer with billing and shipping
 * addresses, then attaches that customer to the cart. invoke reads names and contact details,
 * seeds a guest Customer in the repository when the peeked customer has no ID, and builds both
 * addresses through getAddress. Both are merged into the peeked customer's address list and
 * flagged as primary billing and primary shipping. The list then goes through updateAddresses or
 * createCustomer, and setCustomerToCart runs last on success.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.exception.customer.NoCustomerFoundException
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCase
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject
import java.util.Locale
import java.util.StringTokenizer

class SaveCustomerUsingGooglePayUseCaseDefault(
    private val customerRepository: CustomerRepository,
    private val setCustomerToCartUseCase: SetCustomerToCartUseCase
) : SaveCustomerUsingGooglePayUseCase {
    /**
     * JSON keys read from the Google Pay payload; CONST_LOYALTY holds the locality key used for
     * the town.
     */
    companion object {
        private const val CONST_PAYMENT_METHOD_DATA = "paymentMethodData"
        private const val CONST_INFO = "info"
        private const val CONST_BILLING_ADDRESS = "billingAddress"
        private const val CONST_NAME = "name"
        private const val CONST_EMAIL = "email"
        private const val CONST_PHONE_NUMBER = "phoneNumber"
        private const val CONST_LOYALTY = "locality"
        private const val CONST_ADMINISTRATIVE_AREA = "administrativeArea"
        private const val CONST_POSTAL_CODE = "postalCode"
        private const val CONST_COUNTRY_CODE = "countryCode"
        private const val CONST_ADDRESS1 = "address1"
        private const val CONST_ADDRESS2 = "address2"
        private const val CONST_SHIPPING_ADDRESS = "shippingAddress"
    }

    override suspend fun invoke(
        data: String,
        countryCodes: List<String>,
        countryNames: Array<String>
    ): Result<Customer> = coroutineScope {
        // Any failure in this block, such as a missing JSON key, a blank name or an unknown
        // country code, lands in the catch below.
        try {
            val json = JSONObject(data)
            val paymentJson =
                json.getJSONObject(CONST_PAYMENT_METHOD_DATA).getJSONObject(CONST_INFO)
                    .getJSONObject(CONST_BILLING_ADDRESS)
            // Only the first and last whitespace-separated words are kept: a three-word name gives
            // the first word as firstName and the third as lastName, dropping the middle one. A
            // blank name makes nextToken throw.
            val nameToken = StringTokenizer(paymentJson.getString(CONST_NAME))
            val firstName: String = nameToken.nextToken()
            var lastName = ""
            while (nameToken.hasMoreTokens()) {
                lastName = nameToken.nextToken()
            }

            // A guest is seeded only when the peeked customer has no non-empty ID; a one-word name
            // is then reused as the last name, which also feeds the billing address.
            if (!isCustomerSaved()) {
                val customer = Customer()
                if (lastName.isEmpty()) {
                    lastName = firstName
                }
                customer.firstName = firstName
                customer.lastName = lastName
                customer.email = json.getString(CONST_EMAIL)
                // Keep only digits and a leading plus sign
                customer.phone =
                    paymentJson.getString(CONST_PHONE_NUMBER).replace(Regex("(?!^)\\+|[^+\\d]+"), "")
                customer.enrolledForEmailMarketing = false
                customer.isGuest = true
                customer.password = ""
                // Storing the guest here lets the later peekCustomer calls and createCustomer work
                // on it.
                customerRepository.setCustomer(customer)
            }

            val billingAddress =
                getAddress(paymentJson, false, firstName, lastName, countryCodes, countryNames)

            val savedCustomer =
                customerRepository.peekCustomer()
            // With nothing peeked, a fresh empty list is used, and that path ends in
            // NoCustomerFoundException at the create branch.
            val addresses = savedCustomer?.addresses ?: arrayListOf()
            // contains uses Address equality, so a matching address already on file is reflagged
            // instead of added twice.
            if (!addresses.contains(billingAddress)) {
                addresses.add(billingAddress)
            }
            // Only entries equal to the new billing address keep primaryBillingAddress true; every
            // other entry present at this point is cleared.
            for (address in addresses) {
                address.primaryBillingAddress =
                    address == billingAddress
            }

            val shippingJson = json.getJSONObject(CONST_SHIPPING_ADDRESS)
            val nameToken1 = StringTokenizer(shippingJson.getString(CONST_NAME))
            val firstName1: String = nameToken1.nextToken()
            var lastName1 = ""
            while (nameToken1.hasMoreTokens()) {
                lastName1 = nameToken1.nextToken()
            }

            // Unlike billing, an empty shipping last name is passed through unchanged.
            val shippingAddress =
                getAddress(shippingJson, true, firstName1, lastName1, countryCodes, countryNames)
            if (!addresses.contains(shippingAddress)) {
                addresses.add(shippingAddress)
            }
            for (address in addresses) {
                address.primaryAddress = address == shippingAddress
            }

            // Checked again: a customer with an ID only needs its address list updated, while a
            // guest seeded above has no ID and is created with the addresses attached.
            if (isCustomerSaved()) {
                when (val result = customerRepository.updateAddresses(addresses)) {
                    is Result.Success -> setCustomerToCart(result.data)
                    is Result.Error -> Result.Error(result.throwable)
                }
            } else {
                val customer =
                    customerRepository.peekCustomer()
                        ?: return@coroutineScope Result.Error(
                            NoCustomerFoundException()
                        )
                customer.addresses = addresses

                when (val result = customerRepository.createCustomer(customer)) {
                    is Result.Success -> setCustomerToCart(result.data)
                    is Result.Error -> Result.Error(result.throwable)
                }
            }
        } catch (e: Exception) {
            // The original exception is dropped; callers see only NoCustomerFoundException.
            Result.Error(NoCustomerFoundException())
        }
    }

    /**
     * On success returns the customer passed in rather than anything from the cart call; a cart
     * failure passes its throwable through.
     */
    private suspend fun setCustomerToCart(customer: Customer):Result<Customer>{
        return when (val result = setCustomerToCartUseCase.invoke(customer, null)) {
            is Result.Success -> Result.Success(customer)
            is Result.Error -> Result.Error(result.throwable)
        }
    }

    private fun isCustomerSaved(): Boolean {
        val customer = customerRepository.peekCustomer()
        // True only when a customer is peeked and its ID is non-null and non-empty.
        return customer?.ID?.isNotEmpty() == true
    }

    private fun getAddress(
        customerData: JSONObject,
        isShipping: Boolean,
        firstName: String,
        lastName: String,
        googlePayCountryCode: List<String>,
        availableCountryNames: Array<String>
    ): Address {
        val address = Address()
        // Street lines are cut to their first 30 characters.
        address.address1 = customerData.getString(CONST_ADDRESS1).take(30)
        address.address2 = customerData.getString(CONST_ADDRESS2).take(30)
        address.town = customerData.getString(CONST_LOYALTY)
        address.county = customerData.getString(CONST_ADMINISTRATIVE_AREA)
        // An empty postcode is stored as null.
        address.postcode = customerData.getString(CONST_POSTAL_CODE).ifEmpty { null }
        // The two lists are parallel: a code of "GB" is lowered to "gb", and if that sits at index
        // 2 of the codes, the name at index 2 is used. An unlisted code gives index -1, which
        // throws.
        address.country = availableCountryNames[googlePayCountryCode.indexOf(
            customerData.getString(CONST_COUNTRY_CODE).lowercase(Locale.ROOT)
        )]
        address.firstName = firstName
        address.lastName = lastName
        // Starting flags only; invoke's loops overwrite them for addresses present when each loop
        // runs.
        address.primaryBillingAddress = !isShipping
        address.primaryAddress = isShipping
        address.locale=customerData.getString(CONST_COUNTRY_CODE).lowercase(
            Locale.UK
        )
        address.ID = null
        return address
    }
}
