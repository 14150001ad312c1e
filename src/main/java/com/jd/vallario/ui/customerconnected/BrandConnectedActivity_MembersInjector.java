package com.jd.vallario.ui.customerconnected;

import io.b_2;

import app.navigation.NavigationController;

public abstract class BrandConnectedActivity_MembersInjector implements b_2 {
  /**
   * Writes straight into a non-private field, overwriting any previous value.
   */
  public static void injectNavigationController(BrandConnectedActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
