/*
 * provide() hands back the constant key string after checkNotNullFromProvides, which fails only on
 * null.
 */
package com.jd.vallario.ui.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DefaultPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DefaultPaymentViewModel_HiltModules$KeyModule.provide());
    }
}
