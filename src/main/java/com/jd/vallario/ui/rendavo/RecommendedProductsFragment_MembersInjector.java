package com.jd.vallario.ui.rendavo;

import io.b_2;

import app.navigation.NavigationController;

public abstract class RecommendedProductsFragment_MembersInjector implements b_2 {
    /**
     * This writes the field directly, so navigationController must stay non-private in the
     * fragment.
     */
    public static void injectNavigationController(RecommendedProductsFragment recommendedProductsFragment, NavigationController navigationController) {
        recommendedProductsFragment.navigationController = navigationController;
    }
}
