/*
 * Static setters, one per dependency, that write directly into WebViewFragment fields. Each
 * overwrites the field's previous value, and the fields must be accessible from this package.
 */
package com.jd.vallario.ui.webview;

import app.analytics.AppTracker;

import com.jd.vallario.ui.banners.adapters.WebAppInterface;
import com.vallario.domain.repositories.FasciaConfigRepository;

import dagger.MembersInjector;

public abstract class WebViewFragment_MembersInjector implements MembersInjector {
  public static void injectFasciaConfigRepository(WebViewFragment instance,
      FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }

  public static void injectAppTracker(WebViewFragment instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }

  /**
   * The stored object is the same instance passed in, with no wrapping.
   */
  public static void injectWebAppInterface(WebViewFragment instance,
      WebAppInterface webAppInterface) {
    instance.webAppInterface = webAppInterface;
  }
}
