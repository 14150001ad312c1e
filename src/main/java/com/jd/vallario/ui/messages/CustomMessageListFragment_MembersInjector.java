/*
 * Sets a CustomMessageListFragment's app tracker by assigning its field directly.
 */
package com.jd.vallario.ui.messages;

import app.analytics.AppTracker;
import dagger.MembersInjector;

public abstract class CustomMessageListFragment_MembersInjector implements MembersInjector<CustomMessageListFragment> {
  public static void injectAppTracker(CustomMessageListFragment instance, AppTracker appTracker) {
    // There is no null check here: whatever tracker is passed is stored.
    instance.appTracker = appTracker;
  }
}
