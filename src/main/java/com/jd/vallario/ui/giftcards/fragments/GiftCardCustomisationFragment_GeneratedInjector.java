/*
 * Interface the fragment component is cast to for injecting GiftCardCustomisationFragment.
 */
package com.jd.vallario.ui.giftcards.fragments;

public interface GiftCardCustomisationFragment_GeneratedInjector {
  void injectGiftCardCustomisationFragment(
      GiftCardCustomisationFragment giftCardCustomisationFragment);
}
