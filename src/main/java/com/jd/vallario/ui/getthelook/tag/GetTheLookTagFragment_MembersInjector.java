/*
 * Static setters, one per injected repository, each assigning its argument to the matching public
 * @Inject field of the given fragment without any check, so a null argument leaves that field
 * null.
 */
package com.jd.vallario.ui.getthelook.tag;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.WishListRepository;

import dagger.MembersInjector;

public abstract class GetTheLookTagFragment_MembersInjector implements MembersInjector<GetTheLookTagFragment> {
  public static void injectCartRepositoryClean(GetTheLookTagFragment instance, CartRepository cartRepositoryClean) {
    instance.cartRepositoryClean = cartRepositoryClean;
  }

  public static void injectCustomerRepositoryClean(GetTheLookTagFragment instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  public static void injectWishListRepositoryClean(GetTheLookTagFragment instance,
      WishListRepository wishListRepositoryClean) {
    instance.wishListRepositoryClean = wishListRepositoryClean;
  }
}
