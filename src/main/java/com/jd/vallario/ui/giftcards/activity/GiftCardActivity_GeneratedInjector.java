/*
 * Interface the activity component is cast to for injecting GiftCardActivity.
 */
package com.jd.vallario.ui.giftcards.activity;

public interface GiftCardActivity_GeneratedInjector {
  void injectGiftCardActivity(GiftCardActivity giftCardActivity);
}
