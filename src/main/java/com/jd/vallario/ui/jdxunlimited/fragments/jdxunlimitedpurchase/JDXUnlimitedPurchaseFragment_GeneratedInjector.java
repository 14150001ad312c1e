package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase;

/**
 * Hilt's component implements this to fill the injected fields of a JDXUnlimitedPurchaseFragment.
 */
public interface JDXUnlimitedPurchaseFragment_GeneratedInjector {
  void injectJDXUnlimitedPurchaseFragment(JDXUnlimitedPurchaseFragment jDXUnlimitedPurchaseFragment);
}
