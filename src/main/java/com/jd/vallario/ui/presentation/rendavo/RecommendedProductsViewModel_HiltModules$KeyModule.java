/*
 * Returns the fully qualified RecommendedProductsViewModel class name as a constant string key.
 */
package com.jd.vallario.ui.presentation.rendavo;

public abstract class RecommendedProductsViewModel_HiltModules$KeyModule {
    public static String provide() {
        return "com.jd.vallario.ui.presentation.rendavo.RecommendedProductsViewModel";
    }
}
