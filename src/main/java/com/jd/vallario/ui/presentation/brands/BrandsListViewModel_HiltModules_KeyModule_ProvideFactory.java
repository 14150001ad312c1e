package com.jd.vallario.ui.presentation.brands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BrandsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    /**
     * This forwards the KeyModule string through Preconditions.checkNotNullFromProvides, so the key value lives only in the
     * KeyModule.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(BrandsListViewModel_HiltModules$KeyModule.provide());
    }
}
