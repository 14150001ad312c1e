/*
 * Holds static setters that Dagger's injection code uses to assign each dependency straight to a
 * public field of a BrandListActivity. Each setter assigns exactly one field and does no checking,
 * which is why those activity fields must be public.
 */
package com.jd.vallario.ui.brands;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.data.di.BrandListRepository;
import app.navigation.NavigationController;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class BrandListActivity_MembersInjector implements MembersInjector<BrandListActivity> {
  // A later call for the same instance overwrites the earlier value.
  public static void injectFirebaseLogger(BrandListActivity instance, FirebaseLogger firebaseLogger) {
    instance.firebaseLogger = firebaseLogger;
  }

  public static void injectCartRepositoryClean(BrandListActivity instance,
      CartRepository cartRepositoryClean) {
    instance.cartRepositoryClean = cartRepositoryClean;
  }

  public static void injectCustomerRepositoryClean(BrandListActivity instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  public static void injectBrandListRepository(BrandListActivity instance,
      BrandListRepository brandListRepository) {
    instance.brandListRepository = brandListRepository;
  }

  public static void injectNavigationController(BrandListActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
