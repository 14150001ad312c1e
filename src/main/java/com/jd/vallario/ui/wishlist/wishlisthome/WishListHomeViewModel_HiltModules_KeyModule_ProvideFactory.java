/*
 * Returns that key module's class-name string after Dagger's not-null check for provided values,
 * so a null fails immediately.
 */
package com.jd.vallario.ui.wishlist.wishlisthome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WishListHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WishListHomeViewModel_HiltModules$KeyModule.provide());
  }
}
