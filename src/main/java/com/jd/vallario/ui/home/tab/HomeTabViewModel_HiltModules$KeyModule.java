/*
 * Supplies HomeTabViewModel's fully qualified class name as the string key naming it.
 */
package com.jd.vallario.ui.home.tab;

public abstract class HomeTabViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.home.tab.HomeTabViewModel";
  }
}
