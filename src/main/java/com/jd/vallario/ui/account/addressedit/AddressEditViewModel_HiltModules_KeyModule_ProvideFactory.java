package com.jd.vallario.ui.account.addressedit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Static provider that forwards the AddressEditViewModel key string and throws if it is null.
 */
public abstract class AddressEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNull(AddressEditViewModel_HiltModules$KeyModule.provide());
  }
}
