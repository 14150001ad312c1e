/*
 * Callback that WifiUtil invokes with the target SSID once the device is on that network.
 */
package com.jd.vallario.ui.instoremode.wifi

interface WifiConnectListener {
    fun onConnected(SSID: String)
}
