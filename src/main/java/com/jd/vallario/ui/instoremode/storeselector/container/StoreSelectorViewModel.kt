/*
 * Exposes whether connecting to in-store wifi is needed, taken from the feature toggles.
 */
package com.jd.vallario.ui.instoremode.storeselector.container

import androidx.lifecycle.ViewModel

import com.jd.vallario.config.FeatureToggles

import javax.inject.Inject

class StoreSelectorViewModel @Inject constructor(private val featureToggles: FeatureToggles) : ViewModel() {

    /**
     * Read once when the view model is built, not on each access.
     */
    val isConnectToInstoreWifiNeeded: Boolean = featureToggles.connectToInstoreWifi
}
