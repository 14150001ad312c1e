/*
 * Declares the injector that fills the dependencies of an AddressEditFragment.
 */
package com.jd.vallario.ui.account.addressedit;

public interface AddressEditFragment_GeneratedInjector
{
  void injectAddressEditFragment(AddressEditFragment addressEditFragment);
}
