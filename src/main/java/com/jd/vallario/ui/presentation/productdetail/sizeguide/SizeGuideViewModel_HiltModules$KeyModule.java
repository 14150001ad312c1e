package com.jd.vallario.ui.presentation.productdetail.sizeguide;

public abstract class SizeGuideViewModel_HiltModules$KeyModule {
   /**
    * Returns the fully qualified view-model class name as its key string.
    */
   public static String provide() {
      return "com.jd.vallario.ui.presentation.productdetail.sizeguide.SizeGuideViewModel";
   }
}
