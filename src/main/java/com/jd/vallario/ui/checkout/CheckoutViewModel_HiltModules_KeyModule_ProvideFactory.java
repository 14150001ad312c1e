/*
 * Returns the CheckoutViewModel key string from its key module, passed through
 * checkNotNullFromProvides, which throws instead of returning null.
 */
package com.jd.vallario.ui.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(CheckoutViewModel_HiltModules$KeyModule.provide());
    }
}
