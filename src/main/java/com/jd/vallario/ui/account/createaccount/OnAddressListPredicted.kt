/*
 * Holds a list of predicted addresses plus a delivery-address flag.
 */
package com.jd.vallario.ui.account.createaccount

import com.vallario.domain.entities.customer.PredictAddress

data class OnAddressListPredicted(
    val data: List<PredictAddress>,
    val deliveryAddress: Boolean
)
