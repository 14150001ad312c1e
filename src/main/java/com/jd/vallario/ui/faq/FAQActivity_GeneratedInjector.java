package com.jd.vallario.ui.faq;

/**
 * Declares the method through which a component injects fields into a FAQActivity.
 */
public interface FAQActivity_GeneratedInjector {
  void injectFAQActivity(FAQActivity faqActivity);
}
