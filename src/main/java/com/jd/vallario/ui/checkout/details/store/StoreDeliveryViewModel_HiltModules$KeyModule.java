/*
 * Returns the fully qualified name of StoreDeliveryViewModel as a constant string.
 */
package com.jd.vallario.ui.checkout.details.store;

public abstract class StoreDeliveryViewModel_HiltModules$KeyModule {
    public static String provide() {
        return "com.jd.vallario.ui.checkout.details.store.StoreDeliveryViewModel";
    }
}
