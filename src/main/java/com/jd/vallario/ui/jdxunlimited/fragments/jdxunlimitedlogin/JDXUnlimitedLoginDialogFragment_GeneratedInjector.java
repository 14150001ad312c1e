/*
 * Declares the one method through which a Hilt component injects the dependencies of a
 * JDXUnlimitedLoginDialogFragment.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin;

public interface JDXUnlimitedLoginDialogFragment_GeneratedInjector {
  void injectJDXUnlimitedLoginDialogFragment(
      JDXUnlimitedLoginDialogFragment jDXUnlimitedLoginDialogFragment);
}
