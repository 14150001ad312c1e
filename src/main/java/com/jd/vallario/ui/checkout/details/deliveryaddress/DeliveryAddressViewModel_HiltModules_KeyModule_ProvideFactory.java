/*
 * Returns the DeliveryAddressViewModel key string from its key module. checkNotNullFromProvides
 * throws if the provided value is ever null.
 */
package com.jd.vallario.ui.checkout.details.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DeliveryAddressViewModel_HiltModules$KeyModule.provide());
    }
}
