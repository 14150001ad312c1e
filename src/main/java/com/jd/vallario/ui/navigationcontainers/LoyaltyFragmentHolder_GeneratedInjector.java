/*
 * Contract a component implements to fill in a LoyaltyFragmentHolder's injected fields.
 */
package com.jd.vallario.ui.navigationcontainers;

public interface LoyaltyFragmentHolder_GeneratedInjector {
  void injectLoyaltyFragmentHolder(LoyaltyFragmentHolder loyaltyFragmentHolder);
}
