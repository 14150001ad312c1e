/*
 * Static setters, one per field, that store AppTracker, MenuItemController and
 * NavigationController into a NavigationFragment. They assign without checks, and the direct
 * assignment means those fields cannot be private.
 */
package com.jd.vallario.ui.navigation;

import app.analytics.AppTracker;

import dagger.MembersInjector;

import app.navigation.MenuItemController;
import app.navigation.NavigationController;

/**
 * Never instantiated; only its static methods are used.
 */
public abstract class NavigationFragment_MembersInjector implements MembersInjector {
    public static void injectAppTracker(NavigationFragment navigationFragment, AppTracker appTracker) {
        navigationFragment.appTracker = appTracker;
    }

    public static void injectMenuItemController(NavigationFragment navigationFragment, MenuItemController menuItemController) {
        navigationFragment.menuItemController = menuItemController;
    }

    public static void injectNavigationController(NavigationFragment navigationFragment, NavigationController navigationController) {
        navigationFragment.navigationController = navigationController;
    }
}
