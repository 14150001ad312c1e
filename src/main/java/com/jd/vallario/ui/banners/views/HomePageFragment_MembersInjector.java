/*
 * Static setters that write a NavigationController and an AppTracker straight into a
 * HomePageFragment; the assignments require both fields to be non-private and visible from this
 * package.
 */
package com.jd.vallario.ui.banners.views;

import app.analytics.AppTracker;
import app.navigation.NavigationController;
import dagger.MembersInjector;

public abstract class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  public static void injectNavigationController(HomePageFragment instance, NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectAppTracker(HomePageFragment instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }
}
