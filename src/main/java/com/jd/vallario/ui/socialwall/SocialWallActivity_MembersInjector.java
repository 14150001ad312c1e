package com.jd.vallario.ui.socialwall;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.repositories.SocialWallRepository;

import app.navigation.ActionBarManager;

import dagger.MembersInjector;

/**
 * Each method assigns one public field directly, so those fields on SocialWallActivity must stay
 * non-private.
 */
public abstract class SocialWallActivity_MembersInjector implements MembersInjector<SocialWallActivity> {
  public static void injectCartRepositoryClean(SocialWallActivity instance,
      CartRepository cartRepositoryClean) {
    instance.cartRepositoryClean = cartRepositoryClean;
  }

  public static void injectCustomerRepositoryClean(SocialWallActivity instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  public static void injectSocialWallRepositoryClean(SocialWallActivity instance,
      SocialWallRepository socialWallRepositoryClean) {
    instance.socialWallRepositoryClean = socialWallRepositoryClean;
  }

  public static void injectProductRepositoryClean(SocialWallActivity instance,
      ProductRepository productRepositoryClean) {
    instance.productRepositoryClean = productRepositoryClean;
  }

  public static void injectActionBarManager(SocialWallActivity instance,
      ActionBarManager actionBarManager) {
    instance.actionBarManager = actionBarManager;
  }
}
