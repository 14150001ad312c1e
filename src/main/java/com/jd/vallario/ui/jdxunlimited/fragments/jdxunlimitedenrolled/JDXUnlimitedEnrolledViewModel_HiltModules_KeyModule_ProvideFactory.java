/*
 * Static access to the enrolled ViewModel key. checkNotNullFromProvides throws if provide returns
 * null, so a null key is never handed out.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class JDXUnlimitedEnrolledViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JDXUnlimitedEnrolledViewModel_HiltModules$KeyModule.provide());
  }
}
