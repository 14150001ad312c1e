package com.jd.vallario.ui.messages;

/** Implemented by the fragment component: fills the fields of one CustomMessageListFragment. */
public interface CustomMessageListFragment_GeneratedInjector {
  void injectCustomMessageListFragment(CustomMessageListFragment customMessageListFragment);
}
