/*
 * Returns the recommended-products view-model key, wrapped in a check that throws if the module
 * ever returns null.
 */
package com.jd.vallario.ui.rendavo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RecommendedProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RecommendedProductsViewModel_HiltModules$KeyModule.provide());
    }
}
