/*
 * Holds the single field-injection step for CustomisationFragment: it assigns the given
 * NavigationController straight to the fragment's lateinit field, which must happen before the
 * fragment reads it.
 */
package com.jd.vallario.ui.customisation;

import app.navigation.NavigationController;

import dagger.MembersInjector;

/**
 * Sets CustomisationFragment fields directly; the component calls the static method.
 */
public abstract class CustomisationFragment_MembersInjector implements MembersInjector<CustomisationFragment> {
    public static void injectNavigationController(CustomisationFragment instance,
                                                  NavigationController navigationController) {
        instance.navigationController = navigationController;
    }
}
