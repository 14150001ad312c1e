/*
 * Returns ShareToStoryViewModel's fully qualified class name as a constant string.
 */
package com.jd.vallario.ui.banners.views.sharestory;

public abstract class ShareToStoryViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.banners.views.sharestory.ShareToStoryViewModel";
  }
}
