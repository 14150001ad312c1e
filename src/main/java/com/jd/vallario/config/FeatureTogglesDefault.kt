/*
 * Exposes the app's feature toggles by reading each one from a RemoteConfig at the moment it is
 * accessed, so no value is captured when the object is built. Because every getter goes back to
 * the remote config, a toggle read after the remote values are fetched and activated can differ
 * from one read earlier. Pick-from-store is the one toggle that never consults the remote config.
 * initConfig only hands its callback to the remote config's own initialisation.
 */
package com.jd.vallario.config

class FeatureTogglesDefault(private val remoteConfig: RemoteConfig) :
    FeatureToggles {

    override val plpQuickBuyMode: Int
        get() = remoteConfig.plpQuickBuyMode

    override val isPLPSalesBadgeEnabled: Boolean
        get() = remoteConfig.isPLPSalesBadgeEnabled

    /**
     * Fixed to false here, and RemoteConfig has no matching property, so this toggle cannot be
     * switched on remotely.
     */
    override val isPickFromStoreEnabled: Boolean
        get() = false

    override val isInAppUpdateEnabled: Boolean
        get() = remoteConfig.isInAppUpdateEnabled

    override val minDaysToWaitForFlexiUpdate: Int
        get() = remoteConfig.minDaysToWaitForFlexiUpdate

    override val gapBetweenTwoFlexiUpdates: Int
        get() = remoteConfig.gapBetweenTwoFlexiUpdates

    override val googlePayEnabled: Boolean
        get() = remoteConfig.googlePayEnabled

    override val redeyeTracking: Boolean
        get() = remoteConfig.redeyeTracking

    override val loyaltyEnabled: Boolean
        get() = remoteConfig.loyaltyEnabled

    override val hoolahPaymentEnable: Boolean
        get() = remoteConfig.hoolahPaymentEnable

    override val rmsPaymentEnable: Boolean
        get() = remoteConfig.rmsPaymentEnable

    override val klarnaInstoreEnable: Boolean
        get() = remoteConfig.klarnaInstoreEnable

    override val relyPaymentEnable: Boolean
        get() = remoteConfig.relyPaymentEnable

    override val inStoreMode: Boolean
        get() = remoteConfig.inStoreMode

    override val connectToInstoreWifi: Boolean
        get() = remoteConfig.connectToInstoreWifi

    override val isNikeConnectedEnabled: Boolean
        get() = remoteConfig.isNikeConnectedEnabled

    override val isClearPayExpressPaymentEnabled: Boolean
        get() = remoteConfig.isClearPayExpressPaymentEnabled

    override val isPaymentServiceEnabled: Boolean
        get() = remoteConfig.isPaymentServiceEnabled

    override val rendavoEnable: Boolean
        get() = remoteConfig.rendavoEnable

    override val isContentEditorEnabled: Boolean
        get() = remoteConfig.isContentEditorEnabled

    override val idealPaymentEnabled: Boolean
        get() = remoteConfig.idealPaymentEnabled

    /**
     * The callback is passed straight through; when it runs, and whether that depends on a
     * successful fetch, is decided by the RemoteConfig implementation.
     */
    override fun initConfig(callback: () -> Unit) = remoteConfig.initRemoteConfig(callback)

}
