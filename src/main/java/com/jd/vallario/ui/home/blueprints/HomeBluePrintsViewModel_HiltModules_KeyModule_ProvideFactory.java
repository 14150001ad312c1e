package com.jd.vallario.ui.home.blueprints;

import daggercore.DaggerPreconditions;
import daggercore.DependencyModule;

public abstract class HomeBluePrintsViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyModule {
  public static String provide() {
    return DaggerPreconditions.checkNotNull(HomeBluePrintsViewModel_HiltModules$KeyModule.provide());
  }
}
