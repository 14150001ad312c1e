/*
 * Cast target for the activity's component in inject(); receives the activity.
 */
package com.jd.vallario.ui.customerconnected;

public interface BrandConnectedActivity_GeneratedInjector {
  void injectBrandConnectedActivity(BrandConnectedActivity brandConnectedActivity);
}
