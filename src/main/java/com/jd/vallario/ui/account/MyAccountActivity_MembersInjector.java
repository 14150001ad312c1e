/*
 * Static setters, one per dependency, that write five repositories, a navigation controller, a
 * fascia config repository and a logger straight into MyAccountActivity's fields. Each assigns its
 * argument without a null check, and all target fields must be reachable from this package, not
 * private.
 */
package com.jd.vallario.ui.account;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.repositories.WishListRepository;

import app.navigation.NavigationController;

import dagger.MembersInjector;

public abstract class MyAccountActivity_MembersInjector implements MembersInjector {
  /**
   * Writes to the activity's field by its exact name, customerRepositoryClean, so renaming that
   * field means changing this setter too.
   */
  public static void injectCustomerRepositoryClean(MyAccountActivity instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  public static void injectWishListRepositoryClean(MyAccountActivity instance,
      WishListRepository wishListRepositoryClean) {
    instance.wishListRepositoryClean = wishListRepositoryClean;
  }

  public static void injectCartRepositoryClean(MyAccountActivity instance,
      CartRepository cartRepositoryClean) {
    instance.cartRepositoryClean = cartRepositoryClean;
  }

  /**
   * The parameter's type fixes which repository lands in the field, so a mismatched type fails at
   * compile time rather than at run time.
   */
  public static void injectCleanPaymentRepository(MyAccountActivity instance,
      PaymentRepository cleanPaymentRepository) {
    instance.cleanPaymentRepository = cleanPaymentRepository;
  }

  public static void injectCleanAddressRepository(MyAccountActivity instance,
      AddressRepository cleanAddressRepository) {
    instance.cleanAddressRepository = cleanAddressRepository;
  }

  public static void injectNavigationController(MyAccountActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectFasciaConfigRepository(MyAccountActivity instance,
      FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }

  /**
   * Plain assignment like the others; calling it again replaces the logger already held.
   */
  public static void injectFirebaseLogger(MyAccountActivity instance, FirebaseLogger firebaseLogger) {
    instance.firebaseLogger = firebaseLogger;
  }
}
