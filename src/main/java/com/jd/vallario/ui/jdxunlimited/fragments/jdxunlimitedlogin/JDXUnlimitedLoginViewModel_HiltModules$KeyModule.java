/*
 * Supplies the fully qualified class name of JDXUnlimitedLoginViewModel as a constant string key.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin;

public abstract class JDXUnlimitedLoginViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin.JDXUnlimitedLoginViewModel";
  }
}
