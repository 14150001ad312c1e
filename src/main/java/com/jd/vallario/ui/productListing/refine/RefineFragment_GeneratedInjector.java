package com.jd.vallario.ui.productListing.refine;

/**
 * Hilt_RefineFragment.inject() casts the generated component to this type.
 */
public interface RefineFragment_GeneratedInjector {
  void injectRefineFragment(RefineFragment refineFragment);
}
