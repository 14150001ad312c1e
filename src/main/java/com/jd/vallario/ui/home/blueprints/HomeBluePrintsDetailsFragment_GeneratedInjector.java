/*
 * Declares the one call that injects a HomeBluePrintsDetailsFragment; its component is cast here.
 */
package com.jd.vallario.ui.home.blueprints;

public interface HomeBluePrintsDetailsFragment_GeneratedInjector {
  void injectHomeBluePrintsDetailsFragment(
      HomeBluePrintsDetailsFragment homeBluePrintsDetailsFragment);
}
