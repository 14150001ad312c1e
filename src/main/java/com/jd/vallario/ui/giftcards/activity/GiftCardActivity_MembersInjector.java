/*
 * Static setters that write dependencies directly into fields of a GiftCardActivity: navigation
 * and action bar helpers, cart and customer repositories, and a cart utility. Each method assigns
 * exactly one field and does nothing else. The target fields must therefore be visible from this
 * package, and the caller decides the order and timing of injection.
 */
package com.jd.vallario.ui.giftcards.activity;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.util.ICartUtil;

import dagger.MembersInjector;

import app.navigation.ActionBarManager;
import app.navigation.NavigationController;

public abstract class GiftCardActivity_MembersInjector implements MembersInjector {
  public static void injectNavigationController(GiftCardActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectActionBarManager(GiftCardActivity instance,
      ActionBarManager actionBarManager) {
    instance.actionBarManager = actionBarManager;
  }

  /**
   * The argument is stored exactly as passed; a null value is not rejected here.
   */
  public static void injectCartRepositoryClean(GiftCardActivity instance,
      CartRepository cartRepositoryClean) {
    instance.cartRepositoryClean = cartRepositoryClean;
  }

  public static void injectCustomerRepositoryClean(GiftCardActivity instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  public static void injectCartUtils(GiftCardActivity instance, ICartUtil cartUtils) {
    instance.cartUtils = cartUtils;
  }
}
