/*
 * Supplies the brand connected view model's fully qualified class name as a constant key.
 */
package com.jd.vallario.ui.customerconnected;

public abstract class BrandConnectedViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.customerconnected.BrandConnectedViewModel";
  }
}
