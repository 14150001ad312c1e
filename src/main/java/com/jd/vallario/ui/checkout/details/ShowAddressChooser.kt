/*
 * Pairs an address list that may be null with a postcode-lookup flag.
 */
package com.jd.vallario.ui.checkout.details

import com.vallario.domain.entities.customer.Address

data class ShowAddressChooser(
    val addresses: List<Address>?,
    val isPostCodeLookup: Boolean
)
