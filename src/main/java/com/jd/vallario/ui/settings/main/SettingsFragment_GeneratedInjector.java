package com.jd.vallario.ui.settings.main;

/** Implemented by the fragment component: fills the fields of one SettingsFragment. */
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
