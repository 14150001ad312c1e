/*
 * Holds remote settings read from one JSON object, which Gson maps field by field using the key
 * given in each SerializedName annotation. Every field also carries Expose, so it is still read
 * and written when the Gson instance skips fields that lack that annotation. Apart from the nested
 * active and inactive objects, each value is a plain string or boolean kept exactly as received,
 * so callers must parse any flags, timeouts or URLs themselves.
 */
package com.vallario.domain.entities.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys exactly and case-sensitively, so "enable" (a string) and "enabled" (a boolean)
 * are separate entries. Gson builds the object without calling this constructor, so if a key is
 * missing, the last three non-nullable fields can still hold null, or false for the Boolean,
 * rather than causing an error.
 */
data class Configuration(
    @Expose
    @SerializedName("AffiliateCode")
    val affiliateCode: String?,
    @Expose
    @SerializedName("BarcodeServiceURL")
    val barcodeServiceURL: String?,
    @Expose
    @SerializedName("BeaconDBSyncVersion")
    val beaconDBSyncVersion: String?,
    @Expose
    @SerializedName("BeaconLoggingEnabled")
    val beaconLoggingEnabled: String?,
    @Expose
    @SerializedName("BeaconNotificationTimeout")
    val beaconNotificationTimeout: String?,
    @Expose
    @SerializedName("EnsightenConfig")
    val ensightenConfig: String?,
    @Expose
    @SerializedName("FacebookApplicationId")
    val facebookApplicationId: String?,
    @Expose
    @SerializedName("GoogleAnalyticsID")
    val googleAnalyticsID: String?,
    @Expose
    @SerializedName("RendavoChannel")
    val rendavoChannel: String?,
    @Expose
    @SerializedName("RedEyeBaseURL")
    val redEyeBaseURL: String?,
    @Expose
    @SerializedName("RedEyeSite")
    val redEyeSite: String?,
    @Expose
    @SerializedName("ReturnPortalURL")
    val returnPortalURL: String?,
    @Expose
    @SerializedName("MelneToSiteKey")
    val melneToSiteKey: String?,
    @Expose
    @SerializedName("MelneToExperienceID")
    val melneToExperienceID: String?,
    @Expose
    @SerializedName("active")
    val active: Active?,
    @Expose
    @SerializedName("enable")
    val enable: String?,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean?,
    @Expose
    @SerializedName("inactive")
    val inactive: Inactive?,
    @Expose
    @SerializedName("loyalty2ActiveBanner")
    val loyalty2ActiveBanner: String?,
    @Expose
    @SerializedName("loyalty2Banner")
    val loyalty2Banner: String?,
    @Expose
    @SerializedName("loyalty2Popup")
    val loyalty2Popup: String?,
    @Expose
    @SerializedName("loyaltyProduct")
    val loyaltyProduct: String?,
    @Expose
    @SerializedName("loyaltyText")
    val loyaltyText: String?,
    @Expose
    @SerializedName("physicalPLU")
    val physicalPLU: String?,
    @Expose
    @SerializedName("testactive")
    val testactive: String?,
    @Expose
    @SerializedName("virtualPLU")
    val virtualPLU: String?,
    @Expose
    @SerializedName("NikeIntelligentHeader")
    val nikeIntelligentHeader: String,
    @Expose
    @SerializedName("NikePDPBanner")
    val nikePDPBanner: String,
    @Expose
    @SerializedName("needMarketingConsent")
    val needMarketingConsent: Boolean
)
