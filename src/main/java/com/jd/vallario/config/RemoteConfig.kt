/*
 * Declares the source that FeatureToggles values are read from, with one property per toggle or
 * tuning value, plus an initialisation call that starts loading the values and reports back
 * through a callback.
 */
package com.jd.vallario.config

interface RemoteConfig {

    val plpQuickBuyMode: Int

    val isPLPSalesBadgeEnabled: Boolean

    val isInAppUpdateEnabled: Boolean

    val minDaysToWaitForFlexiUpdate: Int

    val gapBetweenTwoFlexiUpdates: Int

    val googlePayEnabled: Boolean

    val redeyeTracking: Boolean

    val loyaltyEnabled: Boolean

    val hoolahPaymentEnable: Boolean

    val rmsPaymentEnable: Boolean

    val klarnaInstoreEnable: Boolean

    val relyPaymentEnable: Boolean

    val inStoreMode: Boolean

    val connectToInstoreWifi: Boolean

    val isNikeConnectedEnabled: Boolean

    val isClearPayExpressPaymentEnabled: Boolean

    val isPaymentServiceEnabled: Boolean

    val rendavoEnable: Boolean

    val isContentEditorEnabled: Boolean

    val idealPaymentEnabled: Boolean

    /**
     * Implementations call the callback once loading has finished, so callers can wait on it
     * before reading values.
     */
    fun initRemoteConfig(callback: () -> Unit)
}
