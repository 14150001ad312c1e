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
    val channelName: String

    /**
     * Get the store name for display
     */
    val storeName: String

    /**
     * Get the Rendavo channel ID
     */
    val rendavoChannelId: String

    /**
     * Get the release type
     */
    val releaseType: ReleaseType

    // ========== URLs ==========

    /**
     * Get the base URL for API calls
     */
    val baseUrl: String?

    /**
     * Get the mobile site URL
     */
    val mobileSiteUrl: String?

    /**
     * Get the social base URL
     */
    val socialBaseUrl: String

    /**
     * Get the Melneto URL
     */
    val melneToUrl: String

    /**
     * Get the Rendavo URL
     */
    val rendavoUrl: String

    /**
     * Get the Microsite live URL
     */
    val micrositeLiveUrl: String?

    /**
     * Get the Microsite debug URL
     */
    val micrositeDebugUrl: String?

    /**
     * Get the live search URL
     */
    val liveSearchUrl: String

    /**
     * Get the social wall URL
     */
    val socialWallUrl: String

    /**
     * Get the Home Content Editor base URL
     */
    val homeContentEditorBaseUrl: String

    /**
     * Get the Amazon Content Editor base URL
     */
    val amazonContentEditorBaseUrl: String

    /**
     * Get the hosts
     */
    val hosts: List<String>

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
    val facebookAppID: String?
    /**
     * Get the Chromecast ID
     */
    val chromecastId: String?

    /**
     * Get the FaceOfJD API key
     */
    val faceOfJDAPIKey: String?

    /**
     * Get the FaceOfJD campaign name
     */
    val faceOfJDCampaignName: String?

    /**
     * Get the FaceOfJD channel
     */
    val faceOfJDChannel: String?

    /**
     * Get the MyStyles API key
     */
    val myStylesAPIKey: String?

    /**
     * Get the MyStyles campaign name
     */
    val myStylesCampaignName: String?

    /**
     * Get the MyStyles story ID
     */
    val myStylesStoryId: String?

    /**
     * Get the Social Wall API key
     */
    val socialWallAPIKey: String?

    /**
     * Get the Social Wall campaign name
     */
    val socialWallCampaignName: String?

    /**
     * Get the Social Wall story ID
     */
    val socialWallStoryId: String?

    // ========== Feature Flags ==========

    /**
     * Check if Melneto is enabled
     */
    val isMelnetoEnabled: Boolean

    /**
     * Check if Nike Connected is enabled
     */
    val isNikeConnectedEnabled: Boolean
    /**
     * Check if new home content is enabled
     */
    val isNewHomeContentEnabled: Boolean

    /**
     * Check if customer accounts are available
     */
    val isCustomerAccountsAvailable: Boolean

    /**
     * Check if message center is enabled
     */
    val isMessageCenterEnabled: Boolean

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
    fun setPredictiveAddressEnabled(isEnabled: Boolean)

    /**
     * Check if create account should have address fields
     */
    val isCreateAccountNeedsAddress: Boolean

    /**
     * Check if Google Pay is enabled
     */
    val isGooglePayEnabled: Boolean

    /**
     * Check if iDEAL payment is enabled
     */
    val isIdealPayEnabled: Boolean

    // ========== User Interface ==========

    /**
     * Get the bottom navigation menu items
     */
    val bottomNavMenu: List<BottomNavItem>

    /**
     * Get the bottom nav style
     * Can be "more"
     */
    val bottomnavStyle: String?

    /**
     * Whether the current store has been selected
     */
    val isStoreSelected: Boolean

    /**
     * Currently selected store code
     */
    val selectedStoreCode: String?

    /**
     * Save the selected store code
     */
    fun saveStoreSelection(storeCode: String)

    /**
     * Get store in full
     */
    val selectedStore: Store?

    /**
     * Default store
     */
    val defaultStore: String?

    /**
     * Get all stores
     */
    val allStores: List<Store>

    /**
     * Get the user agent string
     */
    val userAgent: String

    /**
     * Navigation slug of the launches tab
     */
    val launchesTabNavSlug: String?

    /**
     * Get the channel's country code
     */
    val countryCode: String?

    /**
     * Get the credentials for this fascia
     */
    val credentials: Credentials

    /**
     * Store credential for oauth2
     */
    val oauth2storeCredential: String?

    /**
     * Client credentials for oauth2
     */
    val oauth2values: MutableList<String>?

    /**
     * Config variables for the password validation
     */
    val passwordConfig: PasswordConfig

    // ========== Domain-Specific Methods ==========

    /**
     * Get the type face
     */
    val typeFace: String?

    /**
     * Get the bold type face
     */
    val boldTypeFace: String?

    /**
     * Department Phone
     */
    val departmentPhone: String?

    /**
     * Department Tablet
     */
    val departmentTablet: String?

    /**
     * Gets In Store Wifi SSID
     */
    val inStoreWifiSSID: String?

    /**
     * Gets In Store Wifi password
     */
    val inStoreWifiPassword: String?

    /**
     * Gets instagram URL
     */
    val instagramURL: String?

    /**
     * Whether international deliveries are supported
     */
    fun supportsInternationalDelivery(): Boolean?

    /**
     * List of restricted delivery destinations
     */
    fun getRestrictedCountries(): List<String>?

    val mosaicChannelName: String

    /**
     * This is the only var in this interface, so any holder of the repository can overwrite it. A
     * value read earlier may be stale, and null remains a legal state before and after any write.
     */
    var loyaltyProductSku: String?

    // ========== Image Resolution Settings ==========

    /**
     * Get the image resolution thumbnail width high
     */
    val imageResThumbnailWidthHigh: Int

    /**
     * Get the image resolution thumbnail height high
     */
    val imageResThumbnailHeightHigh: Int

    /**
     * Get the image resolution thumbnail width low
     */
    val imageResThumbnailWidthLow: Int

    /**
     * Get the image resolution thumbnail height low
     */
    val imageResThumbnailHeightLow: Int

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
