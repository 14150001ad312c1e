/*
 * Injection entry point that Hilt_CustomerDetailsFragment.inject() casts its component to.
 */
package com.jd.vallario.ui.account.details;

public interface CustomerDetailsFragment_GeneratedInjector
{
  void injectCustomerDetailsFragment(CustomerDetailsFragment customerDetailsFragment);
}
