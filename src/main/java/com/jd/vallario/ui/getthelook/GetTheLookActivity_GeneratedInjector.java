/*
 * Entry point that Hilt_GetTheLookActivity.inject casts its component to.
 */
package com.jd.vallario.ui.getthelook;

public interface GetTheLookActivity_GeneratedInjector {
  void injectGetTheLookActivity(GetTheLookActivity getTheLookActivity);
}
