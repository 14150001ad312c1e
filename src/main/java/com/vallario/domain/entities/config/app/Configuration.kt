/*
 * Flat Gson model of app settings, where each property is bound to the exact JSON key named in its
 * @SerializedName. Nullable properties may be absent from the payload; the others are declared
 * non-null.
 */
package com.vallario.domain.entities.config.app

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Configuration(
    @Expose @SerializedName("AffiliateCode") val affiliateCode: String?,
    @Expose @SerializedName("BarcodeServiceURL") val barcodeServiceURL: String?,
    @Expose @SerializedName("BeaconDBSyncVersion") val beaconDBSyncVersion: String,
    @Expose @SerializedName("BeaconLoggingEnabled") val beaconLoggingEnabled: String,
    @Expose @SerializedName("BeaconNotificationTimeout") val beaconNotificationTimeout: String,
    @Expose @SerializedName("EnsightenConfig") val ensightenConfig: String,
    @Expose @SerializedName("FacebookApplicationId") val facebookApplicationId: String?,
    @Expose @SerializedName("GoogleAnalyticsID") val googleAnalyticsID: String,
    @Expose @SerializedName("RendavoChannel") val rendavoChannel: String,
    @Expose @SerializedName("RedEyeBaseURL") val redEyeBaseURL: String?,
    @Expose @SerializedName("RedEyeSite") val redEyeSite: String?,
    @Expose @SerializedName("ReturnPortalURL") val returnPortalURL: String,
    @Expose @SerializedName("MelneToSiteKey") val melneToSiteKey: String,
    @Expose @SerializedName("MelneToExperienceID") val melneToExperienceID: String?,
    @Expose @SerializedName("needMarketingConsent") val needMarketingConsent: Boolean,
    @Expose @SerializedName("AwinClass") val awinClass: String? = null,
)
