/*
 * Returns the OrderSummaryViewModel key string from its key module, checked by
 * checkNotNullFromProvides, which throws rather than return null.
 */
package com.jd.vallario.ui.checkout.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(OrderSummaryViewModel_HiltModules$KeyModule.provide());
    }
}
