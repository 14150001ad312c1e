/*
 * Single static setter that stores a NavigationController into RecommendedProductsFragment's
 * navigationController field, as is, with no check.
 */
package com.jd.vallario.ui.rendavo;

import dagger.MembersInjector;

import app.navigation.NavigationController;

public abstract class RecommendedProductsFragment_MembersInjector implements MembersInjector {
    public static void injectNavigationController(RecommendedProductsFragment recommendedProductsFragment, NavigationController navigationController) {
        recommendedProductsFragment.navigationController = navigationController;
    }
}
