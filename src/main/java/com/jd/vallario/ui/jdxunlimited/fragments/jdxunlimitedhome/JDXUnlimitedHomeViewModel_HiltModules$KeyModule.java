package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome;

public abstract class JDXUnlimitedHomeViewModel_HiltModules$KeyModule {
  /**
   * Returns the home ViewModel's fully qualified class name for use as its string key.
   */
  public static String provide() {
    return "com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome.JDXUnlimitedHomeViewModel";
  }
}
