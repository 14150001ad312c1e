/*
 * Supplies the DefaultStoredCardViewModel key string, passing it through Dagger's Preconditions so
 * that a null from the key module throws instead of being returned.
 */
package com.jd.vallario.ui.payment.storedcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DefaultStoredCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DefaultStoredCardViewModel_HiltModules$KeyModule.provide());
  }
}
