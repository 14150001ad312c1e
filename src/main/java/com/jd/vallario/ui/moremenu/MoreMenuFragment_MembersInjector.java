/*
 * Static setters that write one dependency each into MoreMenuFragment's fields. Because they
 * assign the fields directly from this class, those fields cannot be private. Each method only
 * stores its argument, with no check, so a null passed in ends up in the field.
 */
package com.jd.vallario.ui.moremenu;

import app.analytics.AppTracker;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.NavigationRepository;

import dagger.MembersInjector;

import app.navigation.MenuItemController;
import app.navigation.NavigationController;

/**
 * Abstract with only static members, so it is never instantiated and callers use the methods
 * directly.
 */
public abstract class MoreMenuFragment_MembersInjector implements MembersInjector {
    public static void injectAppTracker(MoreMenuFragment moreMenuFragment, AppTracker appTracker) {
        moreMenuFragment.appTracker = appTracker;
    }

    /**
     * Writes customerRepositoryClean, not a field named customerRepository; a rename on either
     * side must stay in step.
     */
    public static void injectCustomerRepositoryClean(MoreMenuFragment moreMenuFragment, CustomerRepository customerRepository) {
        moreMenuFragment.customerRepositoryClean = customerRepository;
    }

    public static void injectFirebaseLogger(MoreMenuFragment moreMenuFragment, FirebaseLogger firebaseLogger) {
        moreMenuFragment.firebaseLogger = firebaseLogger;
    }

    public static void injectMenuItemController(MoreMenuFragment moreMenuFragment, MenuItemController menuItemController) {
        moreMenuFragment.menuItemController = menuItemController;
    }

    public static void injectNavigationController(MoreMenuFragment moreMenuFragment, NavigationController navigationController) {
        moreMenuFragment.navigationController = navigationController;
    }

    /**
     * Likewise targets navigationRepositoryClean.
     */
    public static void injectNavigationRepositoryClean(MoreMenuFragment moreMenuFragment, NavigationRepository navigationRepository) {
        moreMenuFragment.navigationRepositoryClean = navigationRepository;
    }
}
