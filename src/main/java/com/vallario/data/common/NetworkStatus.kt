package com.vallario.data.common

/**
 * Data sources ask this before each call and answer NoNetworkException when it is false.
 */
interface NetworkStatus {
    fun isOnline(): Boolean
}
