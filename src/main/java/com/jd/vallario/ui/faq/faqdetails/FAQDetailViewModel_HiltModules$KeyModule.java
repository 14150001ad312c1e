package com.jd.vallario.ui.faq.faqdetails;

/**
 * Supplies the fully qualified FAQDetailViewModel class name as a string key.
 */
public abstract class FAQDetailViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.faq.faqdetails.FAQDetailViewModel";
  }
}
