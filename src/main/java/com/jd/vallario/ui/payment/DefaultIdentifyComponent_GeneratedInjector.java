package com.jd.vallario.ui.payment;

/**
 * The component is cast to this to inject a DefaultIdentifyComponent.
 */
public interface DefaultIdentifyComponent_GeneratedInjector {
  void injectDefaultIdentifyComponent(DefaultIdentifyComponent defaultIdentifyComponent);
}
