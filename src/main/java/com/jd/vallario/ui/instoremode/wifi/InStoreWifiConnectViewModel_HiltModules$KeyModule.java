/*
 * Returns InStoreWifiConnectViewModel's fully qualified class name as a string key.
 */
package com.jd.vallario.ui.instoremode.wifi;

public abstract class InStoreWifiConnectViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.instoremode.wifi.InStoreWifiConnectViewModel";
  }
}
