/*
 * Supplies the fully qualified HomeBluePrintsViewModel class name as a string key.
 */
package com.jd.vallario.ui.home.blueprints;

public abstract class HomeBluePrintsViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.home.blueprints.HomeBluePrintsViewModel";
  }
}
