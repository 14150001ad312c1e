package com.jd.vallario.ui.checkout.basket;

/**
 * The fragment's component is cast to this in Hilt_BasketFragment.inject().
 */
public interface BasketFragment_GeneratedInjector {
  void injectBasketFragment(BasketFragment basketFragment);
}
