package com.vallario.domain.repositories

import com.vallario.domain.entities.auth.Credentials
import com.vallario.domain.entities.config.BottomNavItem
import com.vallario.domain.entities.config.ReleaseType
import com.vallario.domain.entities.config.Store
import com.vallario.domain.entities.config.password.PasswordConfig

/**
 * FasciaConfigRepository
 *
 * Provides access to brand/territory-specific configuration:
 * - Feature flags
 * - URLs and API keys
 * - Branding and theming
 */
interface FasciaConfigRepository {

    // ========== Brand Identity ==========

    /**
     * Get the channel name
     */
    fun getChannelName(): String

    /**
     * Get the store name for display
     */
    fun getStoreName(): String

    /**
     * Get the Rendavo channel ID
     */
    fun getRendavoChannelId(): String

    /**
     * Get the release type
     */
    fun getReleaseType(): ReleaseType

    // ========== URLs ==========

    /**
     * Get the base URL for API calls
     */
    fun getBaseUrl(): String?

    /**
     * Get the mobile site URL
     */
    fun getMobileSiteUrl(): String?

    /**
     * Get the social base URL
     */
    fun getSocialBaseUrl(): String

    /**
     * Get the Melneto URL
     */
    fun getMelneToUrl(): String

    /**
     * Get the Rendavo URL
     */
    fun getRendavoUrl(): String

    /**
     * Get the Microsite live URL
     */
    fun getMicrositeLiveUrl(): String?

    /**
     * Get the Microsite debug URL
     */
    fun getMicrositeDebugUrl(): String?

    /**
     * Get the live search URL
     */
    fun getLiveSearchUrl(): String

    /**
     * Get the social wall URL
     */
    fun getSocialWallUrl(): String

    /**
     * Get the Home Content Editor base URL
     */
    fun getHomeContentEditorBaseUrl(): String

    /**
     * Get the Amazon Content Editor base URL
     */
    val amazonContentEditorBaseUrl: String

    /**
     * Get the hosts
     */
    fun getHosts(): List<String>

    /**
     * Nullable, unlike the content editor base URLs above it, so callers need their own fallback
     * when it is null.
     */
    val appNameForContentEditor: String?

    // ========== API Keys ==========

    /**
     * Get the API key
     */
    val apiKey: String?

    /**
     * Get the Affiliate ID
     */
    val affiliateID: String?

    /**
     * Get the FacebookAppID App ID
     */
    fun getFacebookAppID(): String?
    /**
     * Get the Chromecast ID
     */
    fun getChromecastId(): String?

    /**
     * Get the FaceOfJD API key
     */
    fun getFaceOfJDAPIKey(): String?

    /**
     * Get the FaceOfJD campaign name
     */
    fun getFaceOfJDCampaignName(): String?

    /**
     * Get the FaceOfJD channel
     */
    fun getFaceOfJDChannel(): String?

    /**
     * Get the MyStyles API key
     */
    fun getMyStylesAPIKey(): String?

    /**
     * Get the MyStyles campaign name
     */
    fun getMyStylesCampaignName(): String?

    /**
     * Get the MyStyles story ID
     */
    fun getMyStylesStoryId(): String?

    /**
     * Get the Social Wall API key
     */
    fun getSocialWallAPIKey(): String?

    /**
     * Get the Social Wall campaign name
     */
    fun getSocialWallCampaignName(): String?

    /**
     * Get the Social Wall story ID
     */
    fun getSocialWallStoryId(): String?

    // ========== Feature Flags ==========

    /**
     * Check if Melneto is enabled
     */
    fun isMelnetoEnabled(): Boolean

    /**
     * Check if Nike Connected is enabled
     */
    fun isNikeConnectedEnabled(): Boolean
    /**
     * Check if new home content is enabled
     */
    val isNewHomeContentEnabled: Boolean

    /**
     * Check if customer accounts are available
     */
    fun isCustomerAccountsAvailable(): Boolean

    /**
     * Check if message center is enabled
     */
    fun isMessageCenterEnabled(): Boolean

    /**
     * Check if API logging is enabled
     */
    val isApiLoggingEnabled: Boolean

    /**
     * Check if wishlist on account is available
     */
    fun hasWishlistOnAccount(): Boolean

    /**
     * Check if predictive address is available
     */
    fun hasPredictiveAddress(): Boolean

    /**
     * Does this fascia have a custom loader
     */
    fun hasCustomLoader(): Boolean

    /**
     * Set if predictive address enabled and applied
     */
    fun setPredictiveAddressEnabled(isPredictEnabled: Boolean)

    /**
     * Check if create account should have address fields
     */
    fun isCreateAccountNeedsAddress(): Boolean

    /**
     * Check if Google Pay is enabled
     */
    fun isGooglePayEnabled(): Boolean

    /**
     * Check if iDEAL payment is enabled
     */
    fun isIdealPayEnabled(): Boolean

    // ========== User Interface ==========

    /**
     * Get the bottom navigation menu items
     */
    fun getBottomNavMenu(): List<BottomNavItem>

    /**
     * Get the bottom nav style
     * Can be "more"
     */
    val bottomnavStyle: String?

    /**
     * Whether the current store has been selected
     */
    fun isStoreSelected(): Boolean

    /**
     * Currently selected store code
     */
    fun getSelectedStoreCode(): String?

    /**
     * Save the selected store code
     */
    fun saveStoreSelection(storeCountryCode: String)

    /**
     * Get store in full
     */
    fun getSelectedStore(): Store?

    /**
     * Default store
     */
    fun getDefaultStore(): String?

    /**
     * Get all stores
     */
    fun getAllStores(): List<Store>

    /**
     * Get the user agent string
     */
    fun getUserAgent(): String

    /**
     * Navigation slug of the launches tab
     */
    fun getLaunchesTabNavSlug(): String?

    /**
     * Get the channel's country code
     */
    fun getCountryCode(): String?

    /**
     * Get the credentials for this fascia
     */
    fun getCredentials(): Credentials

    /**
     * Store credential for oauth2
     */
    fun getOauth2storeCredential(): String?

    /**
     * Client credentials for oauth2
     */
    fun getOauth2values(): List<String>?

    /**
     * Config variables for the password validation
     */
    fun getPasswordConfig(): PasswordConfig

    // ========== Domain-Specific Methods ==========

    /**
     * Get the type face
     */
    fun getTypeFace(): String?

    /**
     * Get the bold type face
     */
    val boldTypeFace: String?

    /**
     * Department Phone
     */
    fun getDepartmentPhone(): String?

    /**
     * Department Tablet
     */
    fun getDepartmentTablet(): String?

    /**
     * Gets In Store Wifi SSID
     */
    fun getInStoreWifiSSID(): String?

    /**
     * Gets In Store Wifi password
     */
    fun getInStoreWifiPassword(): String?

    /**
     * Gets instagram URL
     */
    fun getInstagramURL(): String?

    /**
     * Whether international deliveries are supported
     */
    fun supportsInternationalDelivery(): Boolean?

    /**
     * List of restricted delivery destinations
     */
    fun getRestrictedCountries(): List<String>?

    fun getMosaicChannelName(): String

    /**
     * This is the only var in this interface, so any holder of the repository can overwrite it. A
     * value read earlier may be stale, and null remains a legal state before and after any write.
     */
    fun getLoyaltyProductSku(): String?
    fun setLoyaltyProductSku(loyaltySku: String?)

    // ========== Image Resolution Settings ==========

    /**
     * Get the image resolution thumbnail width high
     */
    fun getImageResThumbnailWidthHigh(): Int

    /**
     * Get the image resolution thumbnail height high
     */
    fun getImageResThumbnailHeightHigh(): Int

    /**
     * Get the image resolution thumbnail width low
     */
    fun getImageResThumbnailWidthLow(): Int

    /**
     * Get the image resolution thumbnail height low
     */
    fun getImageResThumbnailHeightLow(): Int

    /**
     * These are the values to compare against bottomnavStyle. That property is a nullable String
     * rather than an enum, so null or any other text matches neither constant and the caller must
     * choose a fallback. Changing a constant's text changes which configured values match.
     */
    companion object {
        /**
         * Default bottom navigation style
         */
        const val BOTTOM_NAV_DEFAULT = "default"

        /**
         * Bottom navigation style with a "more" menu
         */
        const val BOTTOM_NAV_MORE = "more"
    }

}
