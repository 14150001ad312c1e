/*
 * Declares the call that injects dependencies into a WebViewFragment instance.
 */
package com.jd.vallario.ui.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
