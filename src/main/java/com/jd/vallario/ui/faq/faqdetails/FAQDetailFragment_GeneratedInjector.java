package com.jd.vallario.ui.faq.faqdetails;

/**
 * Declares the method through which a component injects fields into a FAQDetailFragment.
 */
public interface FAQDetailFragment_GeneratedInjector {
  void injectFAQDetailFragment(FAQDetailFragment faqDetailFragment);
}
