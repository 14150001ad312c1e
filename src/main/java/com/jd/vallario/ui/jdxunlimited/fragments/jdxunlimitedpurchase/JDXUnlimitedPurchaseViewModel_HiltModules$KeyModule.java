package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase;

public abstract class JDXUnlimitedPurchaseViewModel_HiltModules$KeyModule {
  /**
   * Returns the view model's fully qualified class name, which Hilt uses as its map key.
   */
  public static String provide() {
    return "com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase.JDXUnlimitedPurchaseViewModel";
  }
}
