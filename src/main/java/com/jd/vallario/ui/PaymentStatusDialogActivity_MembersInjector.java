/*
 * Static helpers that write each repository straight into the matching field of
 * PaymentStatusDialogActivity. Each method sets one field and does no null check, so the fields
 * must be visible to this package.
 */
package com.jd.vallario.ui;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class PaymentStatusDialogActivity_MembersInjector implements MembersInjector<PaymentStatusDialogActivity> {
    public static void injectCartRepository(PaymentStatusDialogActivity instance, CartRepository cartRepository) {
        instance.cartRepository = cartRepository;
    }

    public static void injectCustomerRepository(PaymentStatusDialogActivity instance, CustomerRepository customerRepository) {
        instance.customerRepository = customerRepository;
    }
}
