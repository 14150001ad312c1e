/*
 * Cast target for the component in inject(); fills a RecommendedProductsFragment's fields.
 */
package com.jd.vallario.ui.rendavo;

public interface RecommendedProductsFragment_GeneratedInjector {
    void injectRecommendedProductsFragment(RecommendedProductsFragment recommendedProductsFragment);
}
