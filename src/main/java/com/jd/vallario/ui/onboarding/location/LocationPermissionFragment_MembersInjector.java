/*
 * Injects LocationPermissionFragment's AppBootLoader by writing the field directly, so that field
 * must stay visible within this package.
 */
package com.jd.vallario.ui.onboarding.location;

import com.jd.vallario.ui.AppBootLoader;

import dagger.MembersInjector;

public abstract class LocationPermissionFragment_MembersInjector implements MembersInjector<LocationPermissionFragment> {
  public static void injectAppBootLoader(LocationPermissionFragment instance,
      AppBootLoader appBootLoader) {
    instance.appBootLoader = appBootLoader;
  }
}
