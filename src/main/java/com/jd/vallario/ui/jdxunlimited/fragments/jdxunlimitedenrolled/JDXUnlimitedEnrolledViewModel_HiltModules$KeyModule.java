package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled;

public abstract class JDXUnlimitedEnrolledViewModel_HiltModules$KeyModule {
  /**
   * Returns the enrolled ViewModel's fully qualified class name for use as its string key.
   */
  public static String provide() {
    return "com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled.JDXUnlimitedEnrolledViewModel";
  }
}
