/*
 * Declares the injection method Hilt_LocationPermissionFragment invokes on its component.
 */
package com.jd.vallario.ui.onboarding.location;

public interface LocationPermissionFragment_GeneratedInjector {
  void injectLocationPermissionFragment(LocationPermissionFragment locationPermissionFragment);
}
