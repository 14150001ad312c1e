/*
 * Contract a component implements to fill in a WishListFragmentHolder's injected fields.
 */
package com.jd.vallario.ui.navigationcontainers;

public interface WishListFragmentHolder_GeneratedInjector {
  void injectWishListFragmentHolder(WishListFragmentHolder wishListFragmentHolder);
}
