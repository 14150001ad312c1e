package com.jd.vallario.ui.banners.views;

/** Implemented by the fragment component: fills the fields of one HomePageFragment. */
public interface HomePageFragment_GeneratedInjector {
  void injectHomePageFragment(HomePageFragment homePageFragment);
}
