/*
 * Returns the DeliveryMethodViewModel key string from its key module. checkNotNullFromProvides
 * throws if the provided value is ever null.
 */
package com.jd.vallario.ui.checkout.details.deliverymethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DeliveryMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DeliveryMethodViewModel_HiltModules$KeyModule.provide());
    }
}
