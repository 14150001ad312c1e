package com.jd.vallario.ui.webview;

import postcode.DependencyModule;
import postcode.DependencyInjector;

public abstract class WebViewActivityViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyModule {
  public static String provide() {
    // This fails at once if the module returns null, instead of passing a null key on.
    return (String) DependencyInjector.checkNotNull(WebViewActivityViewModel_HiltModules$KeyModule.provide());
  }
}
