/*
 * Cast target for the activity's component in inject(); receives the activity.
 */
package com.jd.vallario.ui.customerconnected;

public interface NikeConnectedWebViewActivity_GeneratedInjector {
  void injectNikeConnectedWebViewActivity(NikeConnectedWebViewActivity nikeConnectedWebViewActivity);
}
