/*
 * Assigns the login dialog fragment's cart and customer repositories straight to its fields, with
 * one static method per dependency. Being abstract with only static members, it is never
 * instantiated, and Dagger calls these methods on a fragment instance during injection.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class JDXUnlimitedLoginDialogFragment_MembersInjector implements MembersInjector<JDXUnlimitedLoginDialogFragment> {

    public static void injectCartRepositoryClean(JDXUnlimitedLoginDialogFragment instance,
                                                 CartRepository cartRepositoryClean) {
        instance.cartRepositoryClean = cartRepositoryClean;
    }

    public static void injectCustomerRepositoryClean(JDXUnlimitedLoginDialogFragment instance,
                                                     CustomerRepository customerRepositoryClean) {
        instance.customerRepositoryClean = customerRepositoryClean;
    }
}
