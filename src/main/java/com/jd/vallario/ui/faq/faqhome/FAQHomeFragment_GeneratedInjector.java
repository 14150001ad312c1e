/*
 * Interface that the fragment's component is cast to so it can inject a FAQHomeFragment.
 */
package com.jd.vallario.ui.faq.faqhome;

public interface FAQHomeFragment_GeneratedInjector {
  void injectFAQHomeFragment(FAQHomeFragment fAQHomeFragment);
}
