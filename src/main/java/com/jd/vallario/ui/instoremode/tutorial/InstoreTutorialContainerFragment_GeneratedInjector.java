package com.jd.vallario.ui.instoremode.tutorial;

/**
 * inject() of Hilt_InstoreTutorialContainerFragment casts its component to this to inject InstoreTutorialContainerFragment.
 */
public interface InstoreTutorialContainerFragment_GeneratedInjector {
  void injectInstoreTutorialContainerFragment(InstoreTutorialContainerFragment instoreTutorialContainerFragment);
}
