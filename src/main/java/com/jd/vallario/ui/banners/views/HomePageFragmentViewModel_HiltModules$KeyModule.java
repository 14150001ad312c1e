/*
 * Gives HomePageFragmentViewModel's fully qualified class name as a constant string.
 */
package com.jd.vallario.ui.banners.views;

public abstract class HomePageFragmentViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.banners.views.HomePageFragmentViewModel";
  }
}
