package com.jd.vallario.ui.instoremode;

/**
 * inject() of Hilt_InstoreModeActivity casts its component to this to inject InstoreModeActivity.
 */
public interface InstoreModeActivity_GeneratedInjector {
  void injectInstoreModeActivity(InstoreModeActivity instoreModeActivity);
}
