/*
 * Returns the fully qualified name of OrderConfirmationViewModel as a string key.
 */
package com.jd.vallario.ui.orderconfirmation;

public abstract class OrderConfirmationViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.orderconfirmation.OrderConfirmationViewModel";
  }
}
