/*
 * Declares the one call that injects a HomeBluePrintsDetailsActivity; its component is cast here.
 */
package com.jd.vallario.ui.home.blueprints;

public interface HomeBluePrintsDetailsActivity_GeneratedInjector {
  void injectHomeBluePrintsDetailsActivity(
      HomeBluePrintsDetailsActivity homeBluePrintsDetailsActivity);
}
