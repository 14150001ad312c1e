package com.jd.vallario.ui.faq.faqhome;

/**
 * The returned string is the view model's fully qualified class name, so it must change if that
 * class is renamed or moved.
 */
public abstract class FAQHomeViewModel_HiltModules$KeyModule {
  // Key under which the view model is registered.
  public static String provide() {
    return "com.jd.vallario.ui.faq.faqhome.FAQHomeViewModel";
  }
}
