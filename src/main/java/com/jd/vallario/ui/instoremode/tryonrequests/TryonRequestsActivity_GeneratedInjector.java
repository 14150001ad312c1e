/*
 * Single-method contract the activity component implements; Hilt_TryonRequestsActivity.inject()
 * casts to it.
 */
package com.jd.vallario.ui.instoremode.tryonrequests;

public interface TryonRequestsActivity_GeneratedInjector {
  void injectTryonRequestsActivity(TryonRequestsActivity tryonRequestsActivity);
}
