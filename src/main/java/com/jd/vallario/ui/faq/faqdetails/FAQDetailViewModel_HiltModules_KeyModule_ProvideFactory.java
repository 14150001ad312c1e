package com.jd.vallario.ui.faq.faqdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Forwards the KeyModule string; checkNotNullFromProvides throws if it were null, which the
 * constant return never is.
 */
public abstract class FAQDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FAQDetailViewModel_HiltModules$KeyModule.provide());
  }
}
