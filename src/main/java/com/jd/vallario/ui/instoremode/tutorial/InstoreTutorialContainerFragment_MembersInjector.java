package com.jd.vallario.ui.instoremode.tutorial;

import app.analytics.AppTracker;

import dagger.MembersInjector;

/**
 * Sets the fields that InstoreTutorialContainerFragment takes from the component; the component calls these.
 */
public abstract class InstoreTutorialContainerFragment_MembersInjector implements MembersInjector<InstoreTutorialContainerFragment> {
  public static void injectAppTracker(InstoreTutorialContainerFragment instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }
}
