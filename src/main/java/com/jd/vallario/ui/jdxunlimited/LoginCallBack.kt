package com.jd.vallario.ui.jdxunlimited

import com.vallario.domain.entities.customer.Customer

/** Told when the loyalty club's login dialog has signed the customer in. */
interface LoginCallBack {
    fun loginSuccess(customer: Customer?)
}
