/*
 * Writes an AppTracker directly into a ShareStoryBottomSheetDialog's field, which must be
 * reachable from this package for the assignment to compile.
 */
package com.jd.vallario.ui.banners.views.sharestory;

import app.analytics.AppTracker;
import dagger.MembersInjector;

public abstract class ShareStoryBottomSheetDialog_MembersInjector implements MembersInjector<ShareStoryBottomSheetDialog> {
  public static void injectAppTracker(ShareStoryBottomSheetDialog instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }
}
