package com.jd.vallario.ui.wishlist.wishlistdetail;

/**
 * Hilt_WishListFragment.inject() casts the generated component to this type.
 */
public interface WishListFragment_GeneratedInjector {
  void injectWishListFragment(WishListFragment wishListFragment);
}
