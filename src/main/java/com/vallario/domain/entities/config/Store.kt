/*
 * Holds one store's configuration as a Gson-mapped value object that is filled from JSON and not
 * built by hand. Each constructor property carries @Expose, so all of them stay in play when Gson
 * is set to skip fields without that annotation. Each property also carries @SerializedName, which
 * fixes its JSON key. Renaming a Kotlin property therefore leaves the wire format alone, but
 * editing a key string breaks the mapping. The store's settings arrive as strings, booleans and
 * string lists, plus an optional list of BottomNavItem entries.
 */
package com.vallario.domain.entities.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Eight properties are declared nullable, including the bottomMenu list, restrictedCountries and
 * customLoader, so callers must handle null for them. The other properties are typed non-null, but
 * Gson sets fields without going through Kotlin's null checks, so a key missing from the JSON can
 * still leave null in them. The two OAuth2 keys start with uppercase letters, unlike their
 * lower-camel properties. Being a data class, equality and copy() cover every property listed
 * here.
 */
data class Store(
    @Expose
    @SerializedName("OAuth2storeCredential")
    val oAuth2storeCredential: String,
    @Expose
    @SerializedName("OAuth2values")
    val oAuth2values: List<String>,
    @Expose
    @SerializedName("affiliateID")
    val affiliateID: String,
    @Expose
    @SerializedName("apiKey")
    val apiKey: String,
    @Expose
    @SerializedName("apiKeyOAuth")
    val apiKeyOAuth: String,
    @Expose
    @SerializedName("bottomNavType")
    val bottomNavType: String,
    @Expose
    @SerializedName("country")
    val country: String,
    @Expose
    @SerializedName("customerAccountsAvailable")
    val customerAccountsAvailable: Boolean,
    @Expose
    @SerializedName("faceOfJDAPIKey")
    val faceOfJDAPIKey: String,
    @Expose
    @SerializedName("faceOfJDCampaignName")
    val faceOfJDCampaignName: String,
    @Expose
    @SerializedName("faceOfJDChannel")
    val faceOfJDChannel: String,
    @Expose
    @SerializedName("googlePayEnabled")
    val googlePayEnabled: Boolean,
    @Expose
    @SerializedName("idealPayEnabled")
    val idealPayEnabled: Boolean,
    @Expose
    @SerializedName("instagramURL")
    val instagramURL: String,
    @Expose
    @SerializedName("internationalDelivery")
    val internationalDelivery: Boolean,
    @Expose
    @SerializedName("messageCentreEnabled")
    val messageCentreEnabled: Boolean,
    @Expose
    @SerializedName("mobileSiteUrl")
    val mobileSiteUrl: String,
    @Expose
    @SerializedName("rendavoChannelIdLive")
    val rendavoChannelIdLive: String,
    @Expose
    @SerializedName("rendavoChannelIdUAT")
    val rendavoChannelIdUAT: String,
    @Expose
    @SerializedName("myStylesAPIKey")
    val myStylesAPIKey: String,
    @Expose
    @SerializedName("myStylesCampaignName")
    val myStylesCampaignName: String,
    @Expose
    @SerializedName("myStylesStoryId")
    val myStylesStoryId: String,
    @Expose
    @SerializedName("nikeConnectedEnabled")
    val nikeConnectedEnabled: Boolean,
    @Expose
    @SerializedName("passwordConfig")
    val passwordConfig: String?,
    @Expose
    @SerializedName("predictiveAddressAvailable")
    val predictiveAddressAvailable: Boolean,
    @Expose
    @SerializedName("restrictedCountries")
    val restrictedCountries: List<String>?,
    @Expose
    @SerializedName("socialWallAPIKey")
    val socialWallAPIKey: String,
    @Expose
    @SerializedName("socialWallCampaignName")
    val socialWallCampaignName: String,
    @Expose
    @SerializedName("socialWallStoryId")
    val socialWallStoryId: String,
    @Expose
    @SerializedName("store")
    val store: String,
    @Expose
    @SerializedName("melnetoEnabled")
    val melnetoEnabled: Boolean,
    @Expose
    @SerializedName("departmentChannel")
    val departmentChannel: String?,
    @Expose
    @SerializedName("customLoader")
    val customLoader: Boolean?,
    @Expose
    @SerializedName("micrositeDebugUrl")
    val micrositeDebugUrl: String?,
    @Expose
    @SerializedName("micrositeLiveUrl")
    val micrositeLiveUrl: String?,
    @Expose
    @SerializedName("launchesTabNavSlug")
    val launchesTabNavSlug: String?,
    @Expose
    @SerializedName("bottomMenu")
    val bottomMenu: List<BottomNavItem>?,
)
