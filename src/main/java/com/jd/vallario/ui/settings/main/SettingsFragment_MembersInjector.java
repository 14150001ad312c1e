/*
 * Assigns the fields of SettingsFragment directly, one static method per dependency, so appTracker
 * and fasciaConfigRepository must stay non-private and visible within this package.
 */
package com.jd.vallario.ui.settings.main;

import app.analytics.AppTracker;
import com.vallario.domain.repositories.FasciaConfigRepository;
import dagger.MembersInjector;

public abstract class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  public static void injectAppTracker(SettingsFragment instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }

  /**
   * Stores the instance it is given without checks; the fragment uses whatever value is passed
   * here.
   */
  public static void injectFasciaConfigRepository(SettingsFragment instance, FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }
}
