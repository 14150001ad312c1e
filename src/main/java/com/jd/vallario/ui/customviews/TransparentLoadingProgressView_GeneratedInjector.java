/*
 * The view's component is cast to this to fill a TransparentLoadingProgressView's fields.
 */
package com.jd.vallario.ui.customviews;

public interface TransparentLoadingProgressView_GeneratedInjector {
  void injectTransparentLoadingProgressView(TransparentLoadingProgressView transparentLoadingProgressView);
}
