/*
 * Exposes the KeyModule string through a static provide method that rejects null.
 */
package com.jd.vallario.ui.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WebViewActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    // checkNotNull throws if the delegate ever returns null.
    return Preconditions.checkNotNull(WebViewActivityViewModel_HiltModules$KeyModule.provide());
  }
}
