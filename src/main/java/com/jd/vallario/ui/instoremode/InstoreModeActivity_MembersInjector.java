package com.jd.vallario.ui.instoremode;

import app.analytics.AppTracker;

import dagger.MembersInjector;

/**
 * Sets the fields that InstoreModeActivity takes from the component; the component calls these.
 */
public abstract class InstoreModeActivity_MembersInjector implements MembersInjector<InstoreModeActivity> {
  public static void injectAppTracker(InstoreModeActivity instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }
}
