/*
 * Answers app configuration questions for one fascia by combining three sources: the fascia-wide
 * FasciaConfig loaded at construction, the one Store selected from it, and NetworkConfiguration
 * for endpoints and credentials. The constructor loads the config, keeps its store list and
 * resolves the selected store from the persisted country code. Most per-store getters then read
 * that cached store and return null, false or an empty string when none matched. A few values,
 * such as the loyalty SKU and the predictive-address override, live only in memory on this
 * instance.
 */
package com.vallario.data.repositories.config

import com.vallario.domain.entities.auth.Credentials
import com.vallario.domain.entities.config.BottomNavItem
import com.vallario.domain.entities.config.FasciaConfig
import com.vallario.domain.entities.config.ReleaseType
import com.vallario.domain.entities.config.Store
import com.vallario.domain.entities.config.password.PasswordConfig
import com.vallario.domain.repositories.FasciaConfigRepository

class DefaultFasciaConfigRepository(
    private val fasciaConfigDataStore: FasciaConfigDataStore,
    private val networkConfiguration: NetworkConfiguration
) : FasciaConfigRepository {
    /**
     * Assigned only in init, so later changes in the data store are not seen by getters that read
     * this field.
     */
    private var fasciaConfig: FasciaConfig

    /**
     * In-memory override set through setPredictiveAddressEnabled; when true, hasPredictiveAddress
     * returns true whatever the store says.
     */
    private var isPredictEnabled: Boolean = false

    private var stores: List<Store>
    /**
     * Resolved only in init; it stays null when no code is saved or no store has the saved
     * country, and saveStoreSelection does not change it.
     */
    private var store: Store? = null

    /**
     * Held only in this instance's memory and never persisted, so it is lost when the instance is
     * discarded.
     */
    private var loyaltySku: String? = null

    init {
        fasciaConfig = fasciaConfigDataStore.getConfigurationForFascia()
        stores = fasciaConfig.stores
        // Restore the previously saved store selection, if any
        fasciaConfigDataStore.getSavedStoreCountryCode(getDefaultStore())?.let { countryCode ->
            val filteredStores = stores.filterTo(ArrayList()) { it.country == countryCode }
            // Several stores may share a country, and the first in config order wins: for saved
            // code "GB" and stores [FR, GB-a, GB-b], GB-a is chosen.
            if (filteredStores.isNotEmpty()) {
                store = filteredStores[0]
            }
        }
    }

    override val affiliateID: String?
        get() = store?.affiliateID

    override val amazonContentEditorBaseUrl: String
        get() = networkConfiguration.amazonContentEditorBaseUrl

    override val apiKey: String?
        get() = store?.apiKeyOAuth

    override val appNameForContentEditor: String?
        get() = fasciaConfig.appNameForContentEditor

    override fun getBaseUrl(): String? {
        return networkConfiguration.getBaseUrl(getReleaseType(), getStoreName())
    }

    override val boldTypeFace: String?
        get() = fasciaConfig.boldFont

    override fun getBottomNavMenu(): List<BottomNavItem> {
        // Prefers the selected store's menu; otherwise it reads the configuration from the data
        // store again rather than using the cached fasciaConfig.
        return getSelectedStore()?.bottomMenu
            ?: fasciaConfigDataStore.getConfigurationForFascia().bottomMenu
    }

    override val bottomnavStyle: String?
        get() = getSelectedStore()?.bottomNavType

    /**
     * For a store with departmentChannel "shop-", phones get "shop-phone" and tablets
     * "shop-tablet"; with no store or no channel the generic android-app names are used.
     */
    override fun getChannelName(): String =
        if (fasciaConfigDataStore.isTablet()) {
            getDepartmentTablet() ?: "android-app-tablet"
        } else {
            getDepartmentPhone() ?: "android-app-phone"
        }

    override fun getChromecastId(): String? = fasciaConfig.chromeCastId

    override fun getCountryCode(): String? = store?.country

    override fun getCredentials(): Credentials {
        // Both OAuth2 values must be present on the selected store; with no store or either value
        // null, the non-null assertion throws NullPointerException.
        return networkConfiguration.getCredential(getOauth2values()!!, getOauth2storeCredential()!!)
    }

    override fun getDefaultStore(): String? = fasciaConfig.defaultStore

    override fun getDepartmentPhone(): String? {
        if(store != null) {
            if(store?.departmentChannel != null) {
                if((store?.departmentChannel + "phone") != null)
                    return store?.departmentChannel + "phone"
            }
        }
        return null
    }

    override fun getDepartmentTablet(): String? {
        if(store != null) {
            if(store?.departmentChannel != null) {
                if((store?.departmentChannel + "tablet") != null)
                    return store?.departmentChannel + "tablet"
            }
        }
        return null
    }

    override fun getFaceOfJDAPIKey(): String? = store?.faceOfJDAPIKey

    override fun getFaceOfJDCampaignName(): String? = store?.faceOfJDCampaignName

    override fun getFaceOfJDChannel(): String? = store?.faceOfJDChannel

    override fun getFacebookAppID(): String? = fasciaConfig.facebookAppID

    override fun getHomeContentEditorBaseUrl(): String = networkConfiguration.homeContentEditorBaseUrl

    override fun getHosts(): List<String> = networkConfiguration.hosts

    /**
     * Each thumbnail dimension uses the config value when present and otherwise the companion
     * default, 480 for high-res and 200 for low-res.
     */
    override fun getImageResThumbnailHeightHigh(): Int =
        fasciaConfig.productListingImageHighResHeight ?: DEFAULT_IMAGE_RES_THUMBNAIL_HEIGHT_HIGH

    override fun getImageResThumbnailHeightLow(): Int =
        fasciaConfig.productListingImageLowResHeight ?: DEFAULT_IMAGE_RES_THUMBNAIL_HEIGHT_LOW

    override fun getImageResThumbnailWidthHigh(): Int =
        fasciaConfig.productListingImageHighResWidth ?: DEFAULT_IMAGE_RES_THUMBNAIL_WIDTH_HIGH

    override fun getImageResThumbnailWidthLow(): Int =
        fasciaConfig.productListingImageLowResWidth ?: DEFAULT_IMAGE_RES_THUMBNAIL_WIDTH_LOW

    override fun getInStoreWifiPassword(): String? = fasciaConfig.instoreWifi?.password

    override fun getInStoreWifiSSID(): String? = fasciaConfig.instoreWifi?.ssid

    override fun getInstagramURL(): String? = store?.instagramURL

    override fun getLaunchesTabNavSlug(): String? = getSelectedStore()?.launchesTabNavSlug

    override fun getLiveSearchUrl(): String {
        val liveSearchUrl = networkConfiguration.liveSearchUrl
        // A blank value, empty included, falls back to a URL built from the store name, which is
        // empty when no store is selected.
        return if (liveSearchUrl.isEmpty() or liveSearchUrl.isBlank()) {
            "https://livesearch.example/" + getStoreName() + "/"
        } else {
            liveSearchUrl
        }
    }

    override fun getMicrositeDebugUrl(): String? = store?.micrositeDebugUrl

    override fun getMicrositeLiveUrl(): String? = store?.micrositeLiveUrl

    override fun getMobileSiteUrl(): String? = store?.mobileSiteUrl

    /**
     * Returns an empty string, not null, when there is no store or no live channel id.
     */
    override fun getRendavoChannelId(): String = getSelectedStore()?.rendavoChannelIdLive ?: ""

    override fun getRendavoUrl(): String = networkConfiguration.rendavoUrl

    /**
     * Depends only on the device form factor, unlike getChannelName, which also uses the store's
     * department channel.
     */
    override fun getMosaicChannelName(): String =
        if (fasciaConfigDataStore.isTablet()) {
            "android-app-tablet-mosaic"
        } else {
            "android-app-phone-mosaic"
        }

    override fun getMyStylesAPIKey(): String? = store?.myStylesAPIKey

    override fun getMyStylesCampaignName(): String? = store?.myStylesCampaignName

    override fun getMyStylesStoryId(): String? = store?.myStylesStoryId

    override fun getOauth2storeCredential(): String? = store?.oAuth2storeCredential

    override fun getOauth2values(): List<String>? = store?.oAuth2values

    override fun getPasswordConfig(): PasswordConfig = fasciaConfigDataStore.getPasswordConfig(store)

    override fun getReleaseType(): ReleaseType = fasciaConfigDataStore.getReleaseType()

    override fun getRestrictedCountries(): List<String>? = store?.restrictedCountries

    /**
     * Reads the persisted code on each call, so it can name a country for which init found no
     * matching store.
     */
    override fun getSelectedStoreCode(): String? =
        fasciaConfigDataStore.getSavedStoreCountryCode(getDefaultStore())

    override fun getSocialBaseUrl(): String = networkConfiguration.getSocialBaseUrl(getReleaseType())

    override fun getSocialWallAPIKey(): String? = store?.socialWallAPIKey

    override fun getSocialWallCampaignName(): String? = store?.socialWallCampaignName

    override fun getSocialWallStoryId(): String? = store?.socialWallStoryId

    override fun getSocialWallUrl(): String = networkConfiguration.socialWallUrl

    /**
     * Empty when no store is selected; getBaseUrl, getUserAgent and the live search fallback all
     * pass this value on.
     */
    override fun getStoreName(): String = store?.store ?: ""

    override fun getMelneToUrl(): String = networkConfiguration.melneToUrl

    override fun getTypeFace(): String? = fasciaConfig.font

    override fun getUserAgent(): String = networkConfiguration.getUserAgent(getStoreName(), getChannelName())

    override fun hasCustomLoader(): Boolean = store?.customLoader ?: false

    /**
     * Elvis binds tighter than ||, so this is the override flag or else the store's flag, and
     * false when there is no store.
     */
    override fun hasPredictiveAddress(): Boolean =
        isPredictEnabled || store?.predictiveAddressAvailable ?: false

    override fun hasWishlistOnAccount(): Boolean = fasciaConfig.hasWishlistOnAccount

    /**
     * True for every release type except STORE.
     */
    override val isApiLoggingEnabled: Boolean
        get() = getReleaseType() != ReleaseType.STORE

    override fun isCreateAccountNeedsAddress(): Boolean = fasciaConfig.createAccountNeedsAddress

    override fun isCustomerAccountsAvailable(): Boolean =
        store?.customerAccountsAvailable ?: false

    override fun isGooglePayEnabled(): Boolean =
        store?.googlePayEnabled ?: false

    override fun isIdealPayEnabled(): Boolean =
        store?.idealPayEnabled ?: false

    override fun isMessageCenterEnabled(): Boolean = getSelectedStore()?.messageCentreEnabled ?: false

    override val isNewHomeContentEnabled: Boolean
        get() = fasciaConfig.newHomeContentEnabled

    override fun isNikeConnectedEnabled(): Boolean = store?.nikeConnectedEnabled ?: false

    override fun isStoreSelected(): Boolean = fasciaConfigDataStore.isStoreSelected()

    override fun isMelnetoEnabled(): Boolean = store?.melnetoEnabled ?: false

    /**
     * Only persists the code; the in-memory store is resolved from it when a new instance is
     * constructed.
     */
    override fun saveStoreSelection(storeCountryCode: String) {
        fasciaConfigDataStore.saveSelectedStoreCountryCode(storeCountryCode)
    }

    /**
     * Null rather than false when no store is selected or the store leaves the value unset.
     */
    override fun supportsInternationalDelivery(): Boolean? = store?.internationalDelivery

    override fun getAllStores(): List<Store> = stores

    override fun getLoyaltyProductSku(): String? {
        return loyaltySku
    }

    override fun getSelectedStore(): Store? {
        return store
    }

    override fun setLoyaltyProductSku(loyaltySku:String?) {
        this.loyaltySku = loyaltySku
    }

    override fun setPredictiveAddressEnabled(isPredictEnabled: Boolean) {
        this.isPredictEnabled = isPredictEnabled
    }

    companion object {
        private const val DEFAULT_IMAGE_RES_THUMBNAIL_HEIGHT_HIGH = 480
        private const val DEFAULT_IMAGE_RES_THUMBNAIL_HEIGHT_LOW = 200
        private const val DEFAULT_IMAGE_RES_THUMBNAIL_WIDTH_HIGH = 480
        private const val DEFAULT_IMAGE_RES_THUMBNAIL_WIDTH_LOW = 200
    }
}
