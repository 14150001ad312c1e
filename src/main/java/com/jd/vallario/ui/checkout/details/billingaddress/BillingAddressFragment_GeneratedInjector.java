package com.jd.vallario.ui.checkout.details.billingaddress;

/**
 * The fragment's component is cast to this in Hilt_BillingAddressFragment.inject().
 */
public interface BillingAddressFragment_GeneratedInjector {
  void injectBillingAddressFragment(BillingAddressFragment billingAddressFragment);
}
