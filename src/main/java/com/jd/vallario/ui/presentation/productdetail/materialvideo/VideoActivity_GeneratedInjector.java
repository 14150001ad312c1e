/*
 * Declares the single method through which the activity component injects a VideoActivity's
 * fields.
 */
package com.jd.vallario.ui.presentation.productdetail.materialvideo;

public interface VideoActivity_GeneratedInjector {
  void injectVideoActivity(VideoActivity videoActivity);
}
