package com.jd.vallario.ui.faq.faqhome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the key module and casts the result of Preconditions.checkNotNullFromProvides back to String.
 */
public abstract class FAQHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FAQHomeViewModel_HiltModules$KeyModule.provide());
  }
}
