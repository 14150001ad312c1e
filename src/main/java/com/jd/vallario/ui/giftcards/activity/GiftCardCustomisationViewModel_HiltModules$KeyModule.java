package com.jd.vallario.ui.giftcards.activity;

/**
 * The returned string is the view model's fully qualified class name, so it must change if that
 * class is renamed or moved.
 */
public abstract class GiftCardCustomisationViewModel_HiltModules$KeyModule {
  // Key under which the view model is registered.
  public static String provide() {
    return "com.jd.vallario.ui.giftcards.activity.GiftCardCustomisationViewModel";
  }
}
