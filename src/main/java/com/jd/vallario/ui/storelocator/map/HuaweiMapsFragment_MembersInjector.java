package com.jd.vallario.ui.storelocator.map;

import app.analytics.GoogleAnalyticsTracker;

import dagger.MembersInjector;

/**
 * Sets the fields that HuaweiMapsFragment takes from the component; the component calls these.
 */
public abstract class HuaweiMapsFragment_MembersInjector implements MembersInjector<HuaweiMapsFragment> {
  public static void injectGoogleAnalyticsTracker(HuaweiMapsFragment instance, GoogleAnalyticsTracker googleAnalyticsTracker) {
    instance.googleAnalyticsTracker = googleAnalyticsTracker;
  }
}
