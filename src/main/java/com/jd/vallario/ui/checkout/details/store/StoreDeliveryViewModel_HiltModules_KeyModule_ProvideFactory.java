/*
 * Returns the KeyModule string through Dagger's checkNotNullFromProvides, which throws if a
 * provides method yields null.
 */
package com.jd.vallario.ui.checkout.details.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StoreDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(StoreDeliveryViewModel_HiltModules$KeyModule.provide());
    }
}
