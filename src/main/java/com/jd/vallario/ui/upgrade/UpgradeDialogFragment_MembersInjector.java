/*
 * Static setters that each assign one dependency straight into an UpgradeDialogFragment field, so
 * those fields must be visible within this package.
 */
package com.jd.vallario.ui.upgrade;

import app.analytics.AppTracker;

import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

import app.navigation.NavigationController;

public abstract class UpgradeDialogFragment_MembersInjector implements MembersInjector {
  public static void injectAppTracker(UpgradeDialogFragment instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }

  public static void injectNavigationController(UpgradeDialogFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * The parameter is a CustomerRepository, stored in the field named customerRepositoryClean.
   */
  public static void injectCustomerRepositoryClean(UpgradeDialogFragment instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }
}
