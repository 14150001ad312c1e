package com.jd.vallario.ui.account.addressmanager;

/**
 * Returns the AddressesViewModel fully qualified class name as a fixed string key.
 */
public abstract class AddressesViewModel_HiltModules$KeyModule
{
  public static String provide() {
    return "com.jd.vallario.ui.account.addressmanager.AddressesViewModel";
  }
}
