package com.jd.vallario.ui.infopage;

/** Implemented by the fragment component: fills the fields of one InfoPageFragment. */
public interface InfoPageFragment_GeneratedInjector {
  void injectInfoPageFragment(InfoPageFragment infoPageFragment);
}
