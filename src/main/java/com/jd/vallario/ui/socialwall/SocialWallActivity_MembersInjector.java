package com.jd.vallario.ui.socialwall;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;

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
}
