package com.jd.vallario.ui.settings;

/**
 * Hilt_SettingsActivity casts its component to this type before injecting.
 */
public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity activity);
}
