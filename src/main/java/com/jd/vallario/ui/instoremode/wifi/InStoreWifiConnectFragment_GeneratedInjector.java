package com.jd.vallario.ui.instoremode.wifi;

/**
 * inject() of Hilt_InStoreWifiConnectFragment casts its component to this to inject InStoreWifiConnectFragment.
 */
public interface InStoreWifiConnectFragment_GeneratedInjector {
  void injectInStoreWifiConnectFragment(InStoreWifiConnectFragment inStoreWifiConnectFragment);
}
