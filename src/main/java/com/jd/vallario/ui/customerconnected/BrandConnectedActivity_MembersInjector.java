/*
 * Static setter that stores the navigation controller in the activity's package-visible field,
 * replacing any earlier value and accepting null unchecked.
 */
package com.jd.vallario.ui.customerconnected;

import dagger.MembersInjector;

import app.navigation.NavigationController;

public abstract class BrandConnectedActivity_MembersInjector implements MembersInjector {
  public static void injectNavigationController(BrandConnectedActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
