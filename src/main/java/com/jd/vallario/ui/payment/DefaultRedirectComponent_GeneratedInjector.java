package com.jd.vallario.ui.payment;

/**
 * The component is cast to this to inject a DefaultRedirectComponent.
 */
public interface DefaultRedirectComponent_GeneratedInjector {
  void injectDefaultRedirectComponent(DefaultRedirectComponent defaultRedirectComponent);
}
