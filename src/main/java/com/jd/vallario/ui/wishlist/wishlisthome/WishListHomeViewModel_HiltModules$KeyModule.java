/*
 * Supplies the wish-list home view model's class name as a string.
 */
package com.jd.vallario.ui.wishlist.wishlisthome;

public abstract class WishListHomeViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.wishlist.wishlisthome.WishListHomeViewModel";
  }
}
