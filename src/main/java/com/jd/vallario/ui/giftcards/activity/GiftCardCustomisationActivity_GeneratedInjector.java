/*
 * Interface the activity component is cast to for injecting GiftCardCustomisationActivity.
 */
package com.jd.vallario.ui.giftcards.activity;

public interface GiftCardCustomisationActivity_GeneratedInjector {
  void injectGiftCardCustomisationActivity(
      GiftCardCustomisationActivity giftCardCustomisationActivity);
}
