package com.jd.vallario.ui.account.addressedit;

import postcode.DependencyInjector;
import postcode.DependencyModule;

public abstract class AddressEditViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyModule {
  public static String provide() {
    // Passes the key through checkNotNull and casts the result to String.
    return (String) DependencyInjector.checkNotNull(AddressEditViewModel_HiltModules$KeyModule.provide());
  }
}
