/*
 * Holds a list of customer addresses plus a delivery-address flag.
 */
package com.jd.vallario.ui.account.createaccount

import com.vallario.domain.entities.customer.Address

data class OnAddressList(
    val data: List<Address>,
    val deliveryAddress: Boolean
)
