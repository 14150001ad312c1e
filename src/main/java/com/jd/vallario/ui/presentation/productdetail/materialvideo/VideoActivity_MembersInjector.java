/*
 * Static setters that assign a VideoActivity's AppTracker and FasciaConfigRepository directly to
 * its fields. They sit in the same package, so those fields need only package access.
 */
package com.jd.vallario.ui.presentation.productdetail.materialvideo;

import app.analytics.AppTracker;

import com.vallario.domain.repositories.FasciaConfigRepository;

import dagger.MembersInjector;

public abstract class VideoActivity_MembersInjector implements MembersInjector {
  public static void injectAppTracker(VideoActivity instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }

  public static void injectFasciaConfigRepository(VideoActivity instance,
      FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }
}
