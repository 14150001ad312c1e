/*
 * Single-method contract the view component implements; Hilt_TryonRequestIndicator.inject() casts
 * to it.
 */
package com.jd.vallario.ui.instoremode.tryonrequestindicator;

public interface TryonRequestIndicator_GeneratedInjector {
  void injectTryonRequestIndicator(TryonRequestIndicator tryonRequestIndicator);
}
