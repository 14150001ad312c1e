/*
 * Returns the KeyModule string through Dagger's checkNotNullFromProvides, which throws if a
 * provides method yields null.
 */
package com.jd.vallario.ui.checkout.details.payments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PaymentTypesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(PaymentTypesViewModel_HiltModules$KeyModule.provide());
    }
}
