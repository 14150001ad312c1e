package com.jd.vallario.config

/**
 * Exposes read-only feature switches and settings: Boolean flags for payment providers, in-store
 * behaviour, loyalty, tracking and content, integer values for flexible-update timing and
 * quick-buy mode, and initConfig, which takes a callback with no arguments.
 */
interface FeatureToggles {
    val isPaymentServiceEnabled: Boolean
    val isClearPayExpressPaymentEnabled: Boolean
    val isInAppUpdateEnabled: Boolean
    val connectToInstoreWifi: Boolean
    val isNikeConnectedEnabled: Boolean
    val redeyeTracking: Boolean
    val isPLPSalesBadgeEnabled: Boolean
    val isContentEditorEnabled : Boolean
    val isPickFromStoreEnabled : Boolean

    val inStoreMode: Boolean
    val loyaltyEnabled: Boolean
    val rendavoEnable: Boolean
    val googlePayEnabled: Boolean
    val idealPaymentEnabled: Boolean
    val klarnaInstoreEnable: Boolean
    val rmsPaymentEnable: Boolean
    val relyPaymentEnable: Boolean
    val hoolahPaymentEnable: Boolean
    val minDaysToWaitForFlexiUpdate: Int
    val gapBetweenTwoFlexiUpdates : Int

    val plpQuickBuyMode : Int
    fun initConfig(callback:() -> Unit)
}
