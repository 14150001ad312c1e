/*
 * Carries the Customer whose account was just created.
 */
package com.jd.vallario.ui.account.createaccount

import com.vallario.domain.entities.customer.Customer

data class AccountCreatedSuccessfully(
    val customer: Customer,
)
