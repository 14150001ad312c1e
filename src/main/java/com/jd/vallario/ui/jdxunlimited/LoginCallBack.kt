package com.jd.vallario.ui.jdxunlimited

import com.vallario.domain.entities.customer.Customer

/**
 * Told by the loyalty club's sign-in dialog when the customer has signed in.
 */
interface LoginCallBack {
    fun loginSuccess(customer: Customer?)
}
