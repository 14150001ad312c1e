/*
 * Supplies the fully qualified class name of MiniBasketViewModel as a string key for that view
 * model.
 */
package com.jd.vallario.ui.presentation.productdetail.miniBasket;

public abstract class MiniBasketViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.presentation.productdetail.miniBasket.MiniBasketViewModel";
  }
}
