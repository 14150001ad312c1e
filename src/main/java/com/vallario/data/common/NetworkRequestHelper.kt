/*
 * Holds process-wide mutable network settings in a singleton: base URLs, channels, API keys,
 * credentials, hosts, a logging flag and an access token. The init functions each write one group
 * of fields, and every field reads as null or false until its group is set. accessToken is
 * lateinit, so reading it before anything assigns it throws UninitializedPropertyAccessException.
 */
package com.vallario.data.common

import com.vallario.domain.entities.auth.Credentials

object NetworkRequestHelper {

    /**
     * The {storeName} placeholder has to be filled with the store name for each request.
     */
    const val oauthAPIEndpoint: String = "/oauth2/{storeName}/token"

    const val MESH_API_CHANNEL_PHONE: String = "android-app-phone"

    const val MESH_API_CHANNEL_TABLET: String = "android-app-tablet"

    const val MOSAIC_API_CHANNEL_PHONE: String = "android-app-phone-mosaic"

    const val MOSAIC_API_CHANNEL_TABLET: String = "android-app-tablet-mosaic"

    const val DEPARTMENT_PHONE: String = "phone"

    const val DEPARTMENT_TABLET: String = "tablet"

    public var baseUrl: String? = null

    public var socialBaseUrl: String? = null

    public var channel: String? = null

    public var mosaicChannel: String? = null

    public var apiKey: String? = null

    public var socialWallApiKey: String? = null

    public var socialWallCampaignName: String? = null

    public var socialWallStoryId: String? = null

    public var faceJDApiKey: String? = null

    public var faceJDCampaignName: String? = null

    public var faceJDApiChannel: String? = null

    public var myStylesApiKey: String? = null

    public var myStylesCampaignName: String? = null

    public var myStylesStoryId: String? = null

    public var oauth2Credentials: Credentials? = null

    public var userAgent: String? = null

    public var hosts: List<String>? = null

    public var isLoggingEnabled: Boolean = false

    /**
     * No init function here sets locale or accessToken, so both have to be assigned directly.
     */
    public var locale: String? = null

    public lateinit var accessToken: String

    /**
     * Sets only the core fields and leaves locale, accessToken and the feature-specific keys
     * untouched, so those keep whatever values they already had.
     */
    public fun initNetworkConstants(
        apiBase: String,
        apiChannel: String,
        mosaicApiChannel: String,
        apiOAuth2Key: String,
        authCredentials: Credentials,
        userAgentKey: String,
        hostsList: List<String>,
        isLoggingEnabled: Boolean,
        socialApiBase: String,
    ) {
        baseUrl = apiBase
        channel = apiChannel
        apiKey = apiOAuth2Key
        oauth2Credentials = authCredentials
        userAgent = userAgentKey
        hosts = hostsList
        this.isLoggingEnabled = isLoggingEnabled
        socialBaseUrl = socialApiBase
        mosaicChannel = mosaicApiChannel
    }

    public fun initSocialWallConstants(campaignName: String, apiKey: String, storyId: String) {
        socialWallApiKey = apiKey
        socialWallCampaignName = campaignName
        socialWallStoryId = storyId
    }

    /**
     * Unlike the other init functions, this one accepts nulls, so a call can clear the My Styles
     * settings.
     */
    public fun initMyStylesConstants(myStylesCampaignName: String?, myStylesApiKey: String?, myStylesStoryId: String?) {
        this.myStylesApiKey = myStylesApiKey
        this.myStylesCampaignName = myStylesCampaignName
        this.myStylesStoryId = myStylesStoryId
    }

    public fun initFaceJDConstants(campaignName: String, apiKey: String, apiChannel: String) {
        faceJDCampaignName = campaignName
        faceJDApiChannel = apiChannel
        faceJDApiKey = apiKey
    }
}
