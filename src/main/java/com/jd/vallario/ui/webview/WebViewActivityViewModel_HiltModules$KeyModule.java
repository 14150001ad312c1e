/*
 * Returns the WebViewActivityViewModel class's fully qualified name as a string.
 */
package com.jd.vallario.ui.webview;

public abstract class WebViewActivityViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.webview.WebViewActivityViewModel";
  }
}
