/*
 * Contract the fragment component implements to fill in a JDXUnlimitedHomeFragment's injected
 * members.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome;

public interface JDXUnlimitedHomeFragment_GeneratedInjector {
  void injectJDXUnlimitedHomeFragment(JDXUnlimitedHomeFragment jDXUnlimitedHomeFragment);
}
