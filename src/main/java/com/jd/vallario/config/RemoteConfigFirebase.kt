/*
 * Backs the RemoteConfig contract with Firebase Remote Config, so each property resolves its key
 * from a string resource and reads the currently activated value on every access. Most toggles are
 * plain booleans. The quick-buy mode is a numeric string. In-app update is a JSON object whose
 * presence turns the feature on and whose fields give the two flexible-update intervals.
 * initRemoteConfig must run first to install the fetch settings and the XML defaults and to fetch
 * remote values. Until activation finishes, the getters return defaults or earlier activated
 * values.
 */
package com.jd.vallario.config

import android.content.Context
import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.jd.vallario.R
import app.analytics.RedeyeTracker

private const val TRACK_DEVELOPMENT_TYPE = "debug";

private const val TAG = "RemoteConfig"

class RemoteConfigFirebase(
    private val context: Context,
    private val redeyeTracker: RedeyeTracker
) : RemoteConfig {

    /**
     * Firebase's default remote-config instance, shared by all getters and by initRemoteConfig.
     */
    private val config = Firebase.remoteConfig

    /**
     * Shape of the JSON stored under the in-app update key. For example,
     * {"minDaysToWaitForFlexiUpdate":3,"gapBetweenTwoFlexiUpdates":7} yields 3 and 7.
     */
    private data class InAppUpdate(
        @SerializedName("minDaysToWaitForFlexiUpdate") val minDaysToWaitForFlexiUpdate: Int,
        @SerializedName("gapBetweenTwoFlexiUpdates") val gapBetweenTwoFlexiUpdates: Int
    )

    override val plpQuickBuyMode: Int
        get() = config.getString(
            context.getString(
                R.string.feature_toggle_plp_quickbuy_button
            )
        ).let {
            // Firebase returns an empty string for a key with no value, which maps to 0 here. A
            // value of "2" gives 2, and a non-numeric string makes toInt throw.
            if (it.isNotEmpty()) it.toInt() else 0
        }

    /**
     * Firebase getBoolean returns false when the key has no value, and every boolean toggle below
     * reads its key the same way.
     */
    override val isPLPSalesBadgeEnabled: Boolean
        get() = config.getBoolean(
            context.getString(
                R.string.feature_plpSalesBadge
            )
        )

    /**
     * Any non-empty string counts as enabled, so the JSON's contents are not checked here.
     */
    override val isInAppUpdateEnabled: Boolean
        get() = config.getString(
            context.getString(R.string.feature_in_app_update)
        ).isNotEmpty()

    /**
     * Gson returns null for the empty string of a missing key, so the fallback is Int.MAX_VALUE.
     * The JSON is parsed again on every read.
     */
    override val minDaysToWaitForFlexiUpdate: Int
        get() = Gson().fromJson(
            config.getString(
                context.getString(
                    R.string.feature_in_app_update
                )
            ), InAppUpdate::class.java
        )?.minDaysToWaitForFlexiUpdate ?: Int.MAX_VALUE

    /**
     * Reads the same key as minDaysToWaitForFlexiUpdate and parses it separately, with the same
     * Int.MAX_VALUE fallback.
     */
    override val gapBetweenTwoFlexiUpdates: Int
        get() = Gson().fromJson(
            config.getString(
                context.getString(
                    R.string.feature_in_app_update
                )
            ), InAppUpdate::class.java
        )?.gapBetweenTwoFlexiUpdates ?: Int.MAX_VALUE

    override val googlePayEnabled: Boolean
        get() = config.getBoolean(
            context.getString(
                R.string.feature_googlepay_payment
            )
        )

    override val redeyeTracking: Boolean
        get() = config.getBoolean(
            context.getString(
                R.string.feature_toggle_redeye
            )
        )

    override val loyaltyEnabled: Boolean
        get() = config.getBoolean(
            context.getString(
                R.string.feature_loyalty_enabled
            )
        )

    override val hoolahPaymentEnable: Boolean
        get() = config.getBoolean(
            context.getString(
                R.string.feature_hoolah_payment
            )
        )

    override val rmsPaymentEnable: Boolean
        get() = config.getBoolean(
            context.getString(
                R.string.feature_rms_payment
            )
        )

    override val klarnaInstoreEnable: Boolean
        get() = config.getBoolean(
            context.getString(
                R.string.feature_toggle_klarna_instore
            )
        )

    override val relyPaymentEnable: Boolean
        get() = config.getBoolean(
            context.getString(
                R.string.feature_toggle_rely_payment
            )
        )

    override val inStoreMode: Boolean
        get() = config.getBoolean(
            context.getString(
                R.string.feature_toggle_instore_mode
            )
        )

    override val connectToInstoreWifi: Boolean
        get() = config.getBoolean(
            context.getString(
                R.string.feature_connect_instore_wifi
            )
        )

    override val isNikeConnectedEnabled: Boolean
        get() = config.getBoolean(
            context.getString(R.string.feature_is_nike_connected_enabled)
        )

    override val isClearPayExpressPaymentEnabled: Boolean
        get() = config.getBoolean(
            context.getString(
                R.string.feature_clearpay_express_payment_enabled
            )
        )

    override val isPaymentServiceEnabled: Boolean
        get() = config.getBoolean(
            context.getString(
                R.string.feature_payment_service_enabled
            )
        )

    override val rendavoEnable: Boolean
        get() = config.getBoolean(
            context.getString(R.string.feature_rendavo_enabled)
        )

    override val isContentEditorEnabled: Boolean
        get() = config.getBoolean(
            context.getString(R.string.feature_content_editor_v2)
        )

    override val idealPaymentEnabled: Boolean
        get() = config.getBoolean(context.getString(R.string.feature_ideal_payment_enabled))

    override fun initRemoteConfig(callback: () -> Unit) {
        val configSettings = remoteConfigSettings {
            // Within this hour window, fetches are served from Firebase's cached values instead of
            // going to the server.
            minimumFetchIntervalInSeconds = 3600
        }
        config.setConfigSettingsAsync(configSettings)
        // The XML defaults apply to any key that has no activated remote value.
        config.setDefaultsAsync(R.xml.remote_config_defaults)
        // The listener runs on both success and failure, and a failure is only logged.
        config.fetchAndActivate()
            .addOnCompleteListener { task ->
                Log.d(
                    TAG
                    , if (task.isSuccessful) "Config params updated: ${task.result}" else "Config params not successful"
                )
                // This check runs after activation, so it sees the fetched value when the fetch
                // succeeded and the default or previously activated value when it did not.
                if (config.getBoolean(context.getString(R.string.feature_toggle_redeye))) {
                    redeyeTracker.track()
                }
                // The callback is called whether or not the fetch succeeded.
                callback()
            }
    }

}
