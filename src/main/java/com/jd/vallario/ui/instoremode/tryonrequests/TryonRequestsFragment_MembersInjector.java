/*
 * Static helpers that store a NavigationController and an IProductImageUtils directly into
 * TryonRequestsFragment's fields. Those fields must be visible to this package.
 */
package com.jd.vallario.ui.instoremode.tryonrequests;

import com.vallario.domain.util.IProductImageUtils;

import dagger.MembersInjector;

import app.navigation.NavigationController;

public abstract class TryonRequestsFragment_MembersInjector implements MembersInjector {
  public static void injectNavigationController(TryonRequestsFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectProductImageUtils(TryonRequestsFragment instance,
      IProductImageUtils productImageUtils) {
    instance.productImageUtils = productImageUtils;
  }
}
