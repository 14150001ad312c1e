package com.jd.vallario.ui.presentation.brands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BrandsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    /**
     * This only forwards the KeyModule value through Preconditions.checkNotNullFromProvides, so the key is defined in one place.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(BrandsActivityViewModel_HiltModules$KeyModule.provide());
    }
}
