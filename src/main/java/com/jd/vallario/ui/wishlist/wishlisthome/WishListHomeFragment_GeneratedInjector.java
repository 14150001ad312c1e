package com.jd.vallario.ui.wishlist.wishlisthome;

/**
 * Hilt_WishListHomeFragment.inject() casts the generated component to this type.
 */
public interface WishListHomeFragment_GeneratedInjector {
  void injectWishListHomeFragment(WishListHomeFragment wishListHomeFragment);
}
