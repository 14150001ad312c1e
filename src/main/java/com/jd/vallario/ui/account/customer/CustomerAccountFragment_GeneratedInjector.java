/*
 * Injection entry point that Hilt_CustomerAccountFragment.inject() casts its component to.
 */
package com.jd.vallario.ui.account.customer;

public interface CustomerAccountFragment_GeneratedInjector
{
  void injectCustomerAccountFragment(CustomerAccountFragment customerAccountFragment);
}
