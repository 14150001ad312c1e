package com.jd.vallario.ui.search;

/**
 * Hilt_LiveSearchFragment.inject() casts the generated component to this type.
 */
public interface LiveSearchFragment_GeneratedInjector {
  void injectLiveSearchFragment(LiveSearchFragment liveSearchFragment);
}
