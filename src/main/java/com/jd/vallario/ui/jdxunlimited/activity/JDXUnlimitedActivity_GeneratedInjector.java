package com.jd.vallario.ui.jdxunlimited.activity;

/**
 * inject() of Hilt_JDXUnlimitedActivity casts its component to this to inject JDXUnlimitedActivity.
 */
public interface JDXUnlimitedActivity_GeneratedInjector {
  void injectJDXUnlimitedActivity(JDXUnlimitedActivity jDXUnlimitedActivity);
}
