/*
 * The view's component is cast to this to fill a LoadingProgressView's fields.
 */
package com.jd.vallario.ui.customviews;

public interface LoadingProgressView_GeneratedInjector {
  void injectLoadingProgressView(LoadingProgressView loadingProgressView);
}
