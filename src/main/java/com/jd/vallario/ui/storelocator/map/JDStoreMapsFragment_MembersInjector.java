package com.jd.vallario.ui.storelocator.map;

import app.analytics.GoogleAnalyticsTracker;

import dagger.MembersInjector;

/**
 * Sets the fields that JDStoreMapsFragment takes from the component; the component calls these.
 */
public abstract class JDStoreMapsFragment_MembersInjector implements MembersInjector<JDStoreMapsFragment> {
  public static void injectGoogleAnalyticsTracker(JDStoreMapsFragment instance, GoogleAnalyticsTracker googleAnalyticsTracker) {
    instance.googleAnalyticsTracker = googleAnalyticsTracker;
  }
}
