/*
 * Entry point through which the component injects a WishListActivity's fields.
 */
package com.jd.vallario.ui.wishlist;

public interface WishListActivity_GeneratedInjector {
  void injectWishListActivity(WishListActivity wishListActivity);
}
