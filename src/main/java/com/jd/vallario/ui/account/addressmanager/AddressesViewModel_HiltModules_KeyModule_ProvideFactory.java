package com.jd.vallario.ui.account.addressmanager;

import postcode.DependencyInjector;
import postcode.DependencyModule;

public abstract class AddressesViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyModule {
  public static String provide() {
    // Passes the key through checkNotNull and casts the result to String.
    return (String) DependencyInjector.checkNotNull(AddressesViewModel_HiltModules$KeyModule.provide());
  }
}
