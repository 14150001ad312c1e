/*
 * Declares the injector that fills the dependencies of an AddressesFragment.
 */
package com.jd.vallario.ui.account.addressmanager;

public interface AddressesFragment_GeneratedInjector
{
  void injectAddressesFragment(AddressesFragment addressesFragment);
}
