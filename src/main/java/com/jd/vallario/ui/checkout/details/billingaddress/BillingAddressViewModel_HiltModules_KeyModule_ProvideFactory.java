/*
 * Returns the BillingAddressViewModel key string from its key module. checkNotNullFromProvides
 * throws if the provided value is ever null.
 */
package com.jd.vallario.ui.checkout.details.billingaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(BillingAddressViewModel_HiltModules$KeyModule.provide());
    }
}
