/*
 * Static setters that assign the fascia config repository, navigation controller and product image
 * utilities straight into package-visible fields of BrandConnectedFragment.
 */
package com.jd.vallario.ui.customerconnected;

import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.util.IProductImageUtils;

import dagger.MembersInjector;

import app.navigation.NavigationController;

/**
 * Each setter writes one field with no null check, so calling it again replaces the earlier value.
 */
public abstract class BrandConnectedFragment_MembersInjector implements MembersInjector {
  public static void injectFasciaConfigRepository(BrandConnectedFragment instance,
      FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }

  public static void injectNavigationController(BrandConnectedFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectProdImageUtils(BrandConnectedFragment instance,
      IProductImageUtils prodImageUtils) {
    instance.prodImageUtils = prodImageUtils;
  }
}
