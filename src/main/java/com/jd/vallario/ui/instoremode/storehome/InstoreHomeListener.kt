/*
 * Declares callbacks that navigate by store id to store home or Wi-Fi connect.
 */
package com.jd.vallario.ui.instoremode.storehome

interface InstoreHomeListener {
    fun navigateToStoreHome(storeId: String)
    fun navigateToWifiConnect(storeId: String)
}
