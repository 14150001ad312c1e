/*
 * The one method Hilt_RecommendedProductsFragment calls on its component to fill a
 * RecommendedProductsFragment.
 */
package com.jd.vallario.ui.presentation.rendavo;

public interface RecommendedProductsFragment_GeneratedInjector {
    void injectRecommendedProductsFragment(RecommendedProductsFragment recommendedProductsFragment);
}
