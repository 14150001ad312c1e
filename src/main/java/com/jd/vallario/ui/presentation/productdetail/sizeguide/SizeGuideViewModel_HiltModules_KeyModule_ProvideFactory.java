package com.jd.vallario.ui.presentation.productdetail.sizeguide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SizeGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   public static String provide() {
      // Same key string, but a null from the module throws instead of passing through.
      return Preconditions.checkNotNullFromProvides(SizeGuideViewModel_HiltModules$KeyModule.provide());
   }
}
