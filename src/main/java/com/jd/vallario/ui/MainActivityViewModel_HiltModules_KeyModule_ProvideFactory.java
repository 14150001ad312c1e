package com.jd.vallario.ui;

import to.c_2;
import to.f_2;

public abstract class MainActivityViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
  public static String provide() {
    // Delegates to KeyModule.provide, so both always return the same key.
    return (String) f_2.d(MainActivityViewModel_HiltModules$KeyModule.provide());
  }
}
