/*
 * Returns that key module's class-name string, passed through Dagger's not-null check for provided
 * values so a null fails at once.
 */
package com.jd.vallario.ui.wishlist.wishlistdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WishListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WishListViewModel_HiltModules$KeyModule.provide());
  }
}
