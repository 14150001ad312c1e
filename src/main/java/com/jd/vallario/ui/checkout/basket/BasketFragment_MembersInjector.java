package com.jd.vallario.ui.checkout.basket;

import app.navigation.NavigationController;

import dagger.MembersInjector;

/**
 * Static setter only; it writes the dependency straight into the field of BasketFragment.
 */
public abstract class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  public static void injectNavigationController(BasketFragment instance, NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
