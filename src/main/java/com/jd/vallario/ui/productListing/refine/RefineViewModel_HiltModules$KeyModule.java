package com.jd.vallario.ui.productListing.refine;

public final class RefineViewModel_HiltModules$KeyModule {
  /**
   * The key is the view model's fully qualified class name, so keep it in step with the class.
   */
  public static String provide() {
    return "com.jd.vallario.ui.productListing.refine.RefineViewModel";
  }
}
