/*
 * Single-method contract the fragment component implements; Hilt_TryonRequestsFragment.inject()
 * casts to it.
 */
package com.jd.vallario.ui.instoremode.tryonrequests;

public interface TryonRequestsFragment_GeneratedInjector {
  void injectTryonRequestsFragment(TryonRequestsFragment tryonRequestsFragment);
}
