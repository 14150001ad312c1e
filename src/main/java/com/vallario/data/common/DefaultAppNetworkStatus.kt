package com.vallario.data.common

import android.content.Context
import android.net.ConnectivityManager

/**
 * Online when the device's active network is connected. The state is read on each call.
 */
class DefaultAppNetworkStatus(private val context: Context) : NetworkStatus {

    @Suppress("DEPRECATION")
    override fun isOnline(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
