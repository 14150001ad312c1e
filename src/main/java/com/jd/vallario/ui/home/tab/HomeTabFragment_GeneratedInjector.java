package com.jd.vallario.ui.home.tab;

/** Implemented by the fragment component: fills the fields of one HomeTabFragment. */
public interface HomeTabFragment_GeneratedInjector {
  void injectHomeTabFragment(HomeTabFragment homeTabFragment);
}
