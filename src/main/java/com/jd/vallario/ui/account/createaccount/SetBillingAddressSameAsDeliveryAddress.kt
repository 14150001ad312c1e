/*
 * Wraps one customer address, held as the billing address.
 */
package com.jd.vallario.ui.account.createaccount

import com.vallario.domain.entities.customer.Address

data class SetBillingAddressSameAsDeliveryAddress(val billingAddress: Address)
