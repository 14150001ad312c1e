/*
 * Returns JDXUnlimitedActivityViewModel's fully qualified class name as a string key.
 */
package com.jd.vallario.ui.jdxunlimited.activity;

public abstract class JDXUnlimitedActivityViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivityViewModel";
  }
}
