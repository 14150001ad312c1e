package com.vallario.domain.entities.order

/**
 * An order's billing and delivery addresses are the customer's address records.
 */
typealias Address = com.vallario.domain.entities.customer.Address
