/*
 * Contract the fragment component implements to fill in a JDXUnlimitedInfoPageFragment's injected
 * members.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedinfopage;

public interface JDXUnlimitedInfoPageFragment_GeneratedInjector {
  void injectJDXUnlimitedInfoPageFragment(JDXUnlimitedInfoPageFragment jDXUnlimitedInfoPageFragment);
}
