/*
 * Joins a named WPA2 network and tells a listener when the device is on it. connectToStoreWifi
 * first registers two watchers, a broadcast receiver for network-state changes and a
 * ConnectivityManager callback. It then adds either a network suggestion (Q and later, returning
 * true) or a WifiConfiguration (older releases, returning false). Each watcher compares the
 * current SSID with the target, calls the listener on a match, and unregisters itself only if it
 * is still the one held in its field. Neither watcher removes the other, so the listener can be
 * called twice. A new attempt unregisters the previous watchers before replacing them.
 */
package com.jd.vallario.ui.instoremode.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.wifi.SupplicantState
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import androidx.annotation.RequiresApi

class WifiUtil(
    private val context: Context
) : WifiUtilContract {
    private var wifiConnectListener: WifiConnectListener? = null
    private var wifiReceiver: WifiReceiver? = null
    private var networkCallBack: NetworkCallBack? = null

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun connectWithWifiSuggestions(inStoreWifiSSID: String, inStoreWifiPassword: String) {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        val networkSuggestion = WifiNetworkSuggestion.Builder()
            .setSsid(inStoreWifiSSID)
            .setWpa2Passphrase(inStoreWifiPassword)
            .setIsAppInteractionRequired(true)
            .build()

        wifiManager.addNetworkSuggestions(listOf(networkSuggestion))
    }

    private inner class WifiReceiver(private val inStoreWifiSSID: String) : BroadcastReceiver() {
        @Suppress("DEPRECATION")
        override fun onReceive(context: Context, intent: Intent) {
            val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
            if (networkInfo != null && networkInfo.isConnected) {
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                // Strips the quotes from the reported SSID before comparing, so "\"StoreNet\""
                // matches a target of StoreNet.
                if (inStoreWifiSSID == wifiInfo.ssid.replace("\"", "")) {
                    wifiConnectListener?.onConnected(inStoreWifiSSID)
                    // Unregisters only if this receiver is still the current one. A replaced
                    // receiver was already unregistered, and unregistering it again would throw
                    // IllegalArgumentException.
                    if (wifiReceiver === this) {
                        this@WifiUtil.context.unregisterReceiver(this)
                        wifiReceiver = null
                    }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun registerNetworkCallBack(inStoreWifiSSID: String, wifiConnectListener: WifiConnectListener) {
        val filter = IntentFilter()
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        this.wifiConnectListener = wifiConnectListener
        // Passes its own SSID to the member listener, which is set from the one passed to
        // registerNetworkCallBack.
        wifiReceiver?.let { context.unregisterReceiver(it) }
        val receiver = WifiReceiver(inStoreWifiSSID)
        wifiReceiver = receiver
        context.registerReceiver(receiver, filter)

        val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequestBuilder = NetworkRequest.Builder()
        // No transport is added to the request, so the callback hears about networks in general;
        // onAvailable filters by SSID instead.
        val networkRequest = networkRequestBuilder.build()
        networkCallBack?.let { connectivityManager.unregisterNetworkCallback(it) }
        val callBack = NetworkCallBack(inStoreWifiSSID, wifiConnectListener)
        networkCallBack = callBack
        connectivityManager.registerNetworkCallback(networkRequest, callBack)
    }

    override fun connectToStoreWifi(inStoreWifiSSID: String, inStoreWifiPassword: String, wifiConnectListener: WifiConnectListener): Boolean {
        // The watchers are registered before the connection is requested, so a connection that
        // completes quickly is still seen.
        registerNetworkCallBack(inStoreWifiSSID, wifiConnectListener)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectWithWifiSuggestions(inStoreWifiSSID, inStoreWifiPassword)
            true
        } else {
            connectWithWifiManager(inStoreWifiSSID, inStoreWifiPassword)
            false
        }
    }


    /**
     * WifiConfiguration expects the SSID and the key wrapped in double quotes; the true argument
     * asks the system to connect to this network now.
     */
    fun connectWithWifiManager(ssid: String, password: String) {
        val conf = WifiConfiguration()
        conf.SSID = String.format("\"%s\"", ssid)
        conf.preSharedKey = String.format("\"%s\"", password)
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val networkId = wifiManager.addNetwork(conf)
        wifiManager.enableNetwork(networkId, true)
    }

    override fun isConnectedToInstoreWifi(wifiSSID: String): Boolean {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // Returns true only when the supplicant has finished associating (COMPLETED) and the SSID
        // matches; a half-finished join counts as not connected.
        if (wifiInfo.supplicantState == SupplicantState.COMPLETED) {
            val ssid = wifiInfo.ssid
            // The reported SSID is wrapped in quotes
            if (wifiSSID == ssid.replace("\"", "")) {
                return true
            }
        }
        return false
    }

    override fun isWifiEnabled(): Boolean {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }

    private inner class NetworkCallBack(
        private val inStoreWifiSSID: String,
        private val wifiConnectListener: WifiConnectListener
    ) : ConnectivityManager.NetworkCallback() {

        /**
         * Runs for any network that becomes available and confirms the match through
         * isConnectedToInstoreWifi. The identity check below keeps a replaced callback from being
         * unregistered twice.
         */
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            if (isConnectedToInstoreWifi(inStoreWifiSSID)) {
                wifiConnectListener.onConnected(inStoreWifiSSID)
                if (networkCallBack === this) {
                    networkCallBack = null
                    (context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        .unregisterNetworkCallback(this)
                }
            }
        }

        /**
         * These overrides only delegate to the superclass; losing or dropping the network does not
         * notify the listener.
         */
        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
        }

        override fun onUnavailable() {
            super.onUnavailable()
        }
    }
}
