/*
 * Interface the fragment component is cast to for injecting GiftCardBalanceFragment.
 */
package com.jd.vallario.ui.giftcards.fragments;

public interface GiftCardBalanceFragment_GeneratedInjector {
  void injectGiftCardBalanceFragment(GiftCardBalanceFragment giftCardBalanceFragment);
}
