/*
 * Wraps a single customer address under the name newAddress.
 */
package com.jd.vallario.ui.account.createaccount

import com.vallario.domain.entities.customer.Address

data class ShowBillingAddress(val newAddress: Address)
