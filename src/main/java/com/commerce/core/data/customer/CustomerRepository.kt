@file:JvmName("CustomerRequests")

package com.commerce.core.data.customer

import android.content.Context
import com.commerce.core.data.ERROR_CODE_FAILED
import com.commerce.core.data.answer
import com.vallario.domain.common.Result
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.KlarnaAuthorizationPayload
import com.vallario.domain.entities.customer.KlarnaInstoreSignUpResponse
import com.vallario.domain.entities.customer.Loyalty
import com.vallario.domain.entities.customer.PaymentCards
import com.vallario.domain.entities.customer.ResetPasswordResult
import com.vallario.domain.exception.customer.CustomerDetailsNotFound
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.usecase.customer.DeleteAddressUseCaseDefault
import com.vallario.domain.usecase.customer.SetAddressAsPrimaryUseCaseDefault
import com.privirio.meshcommercesdk.oauth.OAuthAccount
import callbacks.Callback

/*
 * The callback-style customer requests of the older account screens over the domain
 * [CustomerRepository], which holds the signed-in customer's tokens and calls the server.
 */

/** Authorizes the signed-in customer with the token Klarna gave for the in-store sign-up. */
fun CustomerRepository.authorizeWithKlarna(
    context: Context,
    networkStatus: NetworkStatus,
    sessionToken: String,
    payload: KlarnaAuthorizationPayload,
    callback: Callback<Customer>
) = answer(callback) { authorizeKlarnaInstore(payload) }

/** Subscribes the signed-in customer to Klarna in-store; answers the sign-up's client token and session. */
fun CustomerRepository.subscribeKlarnaInstore(
    context: Context,
    networkStatus: NetworkStatus,
    customerId: String?,
    callback: Callback<KlarnaInstoreSignUpResponse>
) = answer(callback) { subscribeKlarnaInstore() }

/** Deletes one of the signed-in customer's stored cards; answers the cards left. */
fun CustomerRepository.deleteStoredCard(
    context: Context,
    customerId: String?,
    cardId: String,
    callback: Callback<PaymentCards>,
    networkStatus: NetworkStatus
) = answer(callback) { deleteStoredCard(cardId) }

/** Fetches the signed-in customer's stored cards (with the Adyen cards when [displayAdyenCards]). */
fun CustomerRepository.getStoredPaymentCards(
    context: Context,
    customerId: String?,
    callback: Callback<PaymentCards>,
    networkStatus: NetworkStatus,
    displayAdyenCards: Boolean
) = answer(callback) { getStoredPaymentCards(displayAdyenCards) }

/** The signed-in customer's saved addresses (none when nobody is signed in). */
fun CustomerRepository.getAddresses(): List<Address> = peekCustomer()?.addresses ?: emptyList()

/** Deletes one of the signed-in customer's addresses; answers the customer with the addresses left. */
fun CustomerRepository.deleteAddress(context: Context, address: Address, callback: Callback<Customer>, networkStatus: NetworkStatus) =
    answer(callback) { DeleteAddressUseCaseDefault(this).invoke(address) }

/** Makes the address the signed-in customer's primary delivery and billing address; answers the customer. */
fun CustomerRepository.setDefaultAddress(context: Context, address: Address, callback: Callback<Customer>, networkStatus: NetworkStatus) =
    answer(callback) { SetAddressAsPrimaryUseCaseDefault(this).invoke(address) }

/** The signed-in customer whose details the details screen shows ([email] is the one it asks for). */
fun CustomerRepository.getAddress(email: String): Customer? = peekCustomer()

/** Changes the signed-in customer's email address at the server; answers the updated customer. */
fun CustomerRepository.changeEmail(networkStatus: NetworkStatus, email: String, callback: Callback<Customer>) =
    answer(callback) { updateCustomerDetails(peekCustomer()!!.clone().apply { this.email = email }) }

/** Saves the signed-in customer's name and telephone at the server; answers the updated customer. */
fun CustomerRepository.saveDetails(
    context: Context,
    firstName: String,
    lastName: String,
    telephone: String,
    callback: Callback<Customer>,
    networkStatus: NetworkStatus
) = answer(callback) {
    updateCustomerDetails(peekCustomer()!!.clone().apply { this.firstName = firstName; this.lastName = lastName; phone = telephone })
}

/** Fetches the signed-in customer's details (the loyalty club's older screens). */
fun CustomerRepository.fetchCustomer(context: Context, customerId: String?, callback: Callback<Customer>, networkStatus: NetworkStatus) =
    answer(callback) { getCustomerDetails() }

/** Signs the customer in with [email] and [password]; answers the signed-in customer. */
fun CustomerRepository.login(networkStatus: NetworkStatus, context: Context, email: String, password: String, callback: Callback<Customer>) =
    answer(callback) { doLogin(email, password) }

/** Fetches the signed-in customer's details; answers the primary delivery address, the one the address edit screen shows. */
fun CustomerRepository.getAddressDetails(networkStatus: NetworkStatus, callback: Callback<Address>) =
    answer(callback) {
        when (val result = getCustomerDetails()) {
            is Result.Success -> getDeliveryAddress()?.let { Result.Success(it) } ?: Result.Error(CustomerDetailsNotFound())
            is Result.Error -> result
        }
    }

/**
 * Saves [address] among the signed-in customer's addresses, in place of the one with its id if it has
 * one; a new primary delivery or billing address takes that flag from the others. Answers the customer.
 */
fun CustomerRepository.saveAddress(context: Context, address: Address, callback: Callback<Customer>, networkStatus: NetworkStatus) =
    answer(callback) {
        val addresses = peekCustomer()?.addresses.orEmpty().filter { address.ID == null || it.ID != address.ID }
        addresses.forEach {
            if (address.primaryAddress) it.primaryAddress = false
            if (address.primaryBillingAddress) it.primaryBillingAddress = false
        }
        updateAddresses(addresses + address)
    }

/** Asks the server to send a password reset to [email]. */
fun CustomerRepository.resetPassword(networkStatus: NetworkStatus, email: String, callback: Callback<ResetPasswordResult>) =
    answer(callback) { resetPassword(email) }

/** Creates the account [customer] describes (its email, password and names); answers the new customer. */
fun CustomerRepository.registerCustomer(networkStatus: NetworkStatus, context: Context, customer: Customer, callback: Callback<Customer>) =
    answer(callback) { createCustomer(customer) }

/** The email of the customer kept signed in on this device, if any. */
fun CustomerRepository.getStoredEmail(context: Context): String? = peekCustomer()?.email

/** Sign-in through the mesh commerce SDK's OAuth, which this build does not hold: never offered. */
fun CustomerRepository.isSocialLoginEnabled(context: Context): Boolean = false

/** Sign-in through the mesh commerce SDK's OAuth, which this build does not hold: always answers failure. */
fun CustomerRepository.authenticate(networkStatus: NetworkStatus, context: Context, callback: Callback<OAuthAccount>) =
    callback.onError(ERROR_CODE_FAILED)

/** The signed-in customer's loyalty membership (card number, tier, enrolment and expiry), if any. */
fun CustomerRepository.getMembershipData(): Loyalty? = peekCustomer()?.loyaltyCredentials

/** The signed-in customer, when [customerId] is theirs. */
fun CustomerRepository.findCustomer(customerId: String?): Customer? =
    peekCustomer()?.takeIf { customerId != null && it.ID == customerId }
