/*
 * Supplies the fully qualified HomeViewModel class name as a string key.
 */
package com.jd.vallario.ui.home;

public abstract class HomeViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.home.HomeViewModel";
  }
}
