package com.jd.vallario.ui.presentation.rendavo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RecommendedProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static String provide() {
        // This relays the KeyModule string via Preconditions.checkNotNullFromProvides, so the key text is defined only in the
        // KeyModule.
        return Preconditions.checkNotNullFromProvides(RecommendedProductsViewModel_HiltModules$KeyModule.provide());
    }
}
