/*
 * Static setters that write a navigation controller and feature toggles straight into
 * MainActivity's fields, so those fields must be reachable from this package rather than private.
 */
package com.jd.vallario.ui;

import app.navigation.NavigationController;

import com.jd.vallario.config.FeatureToggles;

import dagger.MembersInjector;

public abstract class MainActivity_MembersInjector implements MembersInjector {
  public static void injectNavigationController(MainActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectFeatureToggles(MainActivity instance, FeatureToggles featureToggles) {
    instance.featureToggles = featureToggles;
  }
}
