/*
 * Returns the BasketViewModel key string from its key module, passed through
 * checkNotNullFromProvides, which throws if it is null.
 */
package com.jd.vallario.ui.checkout.basket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BasketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(BasketViewModel_HiltModules$KeyModule.provide());
    }
}
