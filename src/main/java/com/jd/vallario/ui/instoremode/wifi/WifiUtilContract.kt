/*
 * Wi-Fi operations the view model uses. WifiUtil implements them with the Android Wi-Fi APIs.
 */
package com.jd.vallario.ui.instoremode.wifi

interface WifiUtilContract {
    fun connectToStoreWifi(
        inStoreWifiSSID: String,
        password: String,
        wifiConnectListener: WifiConnectListener,
    ): Boolean
    fun isConnectedToInstoreWifi(wifiSSID: String): Boolean
    fun isWifiEnabled(): Boolean
}
