package com.jd.vallario.ui.home;

import daggercore.DaggerPreconditions;
import daggercore.DependencyModule;

public abstract class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyModule {
  public static String provide() {
    return DaggerPreconditions.checkNotNull(HomeViewModel_HiltModules$KeyModule.provide());
  }
}
