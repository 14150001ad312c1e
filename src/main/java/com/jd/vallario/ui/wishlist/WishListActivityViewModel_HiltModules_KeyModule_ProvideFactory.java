/*
 * Returns the key module's class-name string through Dagger's not-null check for provided values,
 * so a null would fail right there.
 */
package com.jd.vallario.ui.wishlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WishListActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WishListActivityViewModel_HiltModules$KeyModule.provide());
  }
}
