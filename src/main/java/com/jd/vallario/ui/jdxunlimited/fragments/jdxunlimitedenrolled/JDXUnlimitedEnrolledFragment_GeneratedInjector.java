/*
 * Contract the fragment component implements to fill in a JDXUnlimitedEnrolledFragment's injected
 * members.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled;

public interface JDXUnlimitedEnrolledFragment_GeneratedInjector {
  void injectJDXUnlimitedEnrolledFragment(JDXUnlimitedEnrolledFragment jDXUnlimitedEnrolledFragment);
}
