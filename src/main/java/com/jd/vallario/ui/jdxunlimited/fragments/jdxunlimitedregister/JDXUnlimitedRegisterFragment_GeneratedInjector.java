/*
 * Declares the single method a Hilt component uses to inject a JDXUnlimitedRegisterFragment.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedregister;

public interface JDXUnlimitedRegisterFragment_GeneratedInjector {
  void injectJDXUnlimitedRegisterFragment(JDXUnlimitedRegisterFragment jDXUnlimitedRegisterFragment);
}
