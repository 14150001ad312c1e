/*
 * Sets LicensePageFragment's appTracker field directly, so that field must stay non-private and
 * visible within this package.
 */
package com.jd.vallario.ui.settings.licence;

import app.analytics.AppTracker;
import dagger.MembersInjector;

public abstract class LicensePageFragment_MembersInjector implements MembersInjector<LicensePageFragment> {
  public static void injectAppTracker(LicensePageFragment instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }
}
