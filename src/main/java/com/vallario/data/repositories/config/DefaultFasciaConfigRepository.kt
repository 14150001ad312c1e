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
     * Read once in init, so later changes in the data store are not seen here, except by
     * getBottomNavMenu's fallback.
     */
    private var fasciaConfig: FasciaConfig

    private var isPredictEnabled: Boolean = false

    private var stores: List<Store>
    /**
     * Set only in init, so saveStoreSelection does not change it. A new selection takes effect
     * when a new instance is built. While null, store-backed getters return null, false or an
     * empty string.
     */
    private var store: Store? = null

    private var loyaltySku: String? = null

    /**
     * Picks the first configured store whose country matches the saved code. If none match, store
     * stays null.
     */
    init {
        fasciaConfig = fasciaConfigDataStore.getConfigurationForFascia()
        stores = fasciaConfig.stores
        // Restore the previously saved store selection, if any
        fasciaConfigDataStore.getSavedStoreCountryCode(defaultStore)?.let { countryCode ->
            val filteredStores = stores.filterTo(ArrayList()) { it.country == countryCode }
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

    override val baseUrl: String?
        get() {
        return networkConfiguration.getBaseUrl(releaseType, storeName)
    }

    override val boldTypeFace: String?
        get() = fasciaConfig.boldFont

    override val bottomNavMenu: List<BottomNavItem>
        get() {
        // Falls back to the fascia-wide menu when no store is selected or the store has none. It
        // reads the data store again, not the cached fasciaConfig.
        return selectedStore?.bottomMenu
            ?: fasciaConfigDataStore.getConfigurationForFascia().bottomMenu
    }

    override val bottomnavStyle: String?
        get() = selectedStore?.bottomNavType

    /**
     * A departmentChannel of "dept-" gives "dept-phone" or "dept-tablet". With no store or no
     * departmentChannel, the fixed android-app names are used.
     */
    override val channelName: String
        get() =
        if (fasciaConfigDataStore.isTablet()) {
            departmentTablet ?: "android-app-tablet"
        } else {
            departmentPhone ?: "android-app-phone"
        }

    override val chromecastId: String?
        get() = fasciaConfig.chromeCastId

    override val countryCode: String?
        get() = store?.country

    override val credentials: Credentials
        get() {
        // Throws NullPointerException when no store is selected or the store lacks OAuth2 values
        // or a store credential.
        return networkConfiguration.getCredential(oauth2values!!, oauth2storeCredential!!)
    }

    override val defaultStore: String?
        get() = fasciaConfig.defaultStore

    override val departmentPhone: String?
        get() {
        if(store != null) {
            if(store?.departmentChannel != null) {
                if((store?.departmentChannel + "phone") != null)
                    return store?.departmentChannel + "phone"
            }
        }
        return null
    }

    override val departmentTablet: String?
        get() {
        if(store != null) {
            if(store?.departmentChannel != null) {
                if((store?.departmentChannel + "tablet") != null)
                    return store?.departmentChannel + "tablet"
            }
        }
        return null
    }

    override val faceOfJDAPIKey: String?
        get() = store?.faceOfJDAPIKey

    override val faceOfJDCampaignName: String?
        get() = store?.faceOfJDCampaignName

    override val faceOfJDChannel: String?
        get() = store?.faceOfJDChannel

    override val facebookAppID: String?
        get() = fasciaConfig.facebookAppID

    override val homeContentEditorBaseUrl: String
        get() = networkConfiguration.homeContentEditorBaseUrl

    override val hosts: List<String>
        get() = networkConfiguration.hosts

    override val imageResThumbnailHeightHigh: Int
        get() =
        fasciaConfig.productListingImageHighResHeight ?: DEFAULT_IMAGE_RES_THUMBNAIL_HEIGHT_HIGH

    override val imageResThumbnailHeightLow: Int
        get() =
        fasciaConfig.productListingImageLowResHeight ?: DEFAULT_IMAGE_RES_THUMBNAIL_HEIGHT_LOW

    override val imageResThumbnailWidthHigh: Int
        get() =
        fasciaConfig.productListingImageHighResWidth ?: DEFAULT_IMAGE_RES_THUMBNAIL_WIDTH_HIGH

    override val imageResThumbnailWidthLow: Int
        get() =
        fasciaConfig.productListingImageLowResWidth ?: DEFAULT_IMAGE_RES_THUMBNAIL_WIDTH_LOW

    override val inStoreWifiPassword: String?
        get() = fasciaConfig.instoreWifi?.password

    override val inStoreWifiSSID: String?
        get() = fasciaConfig.instoreWifi?.ssid

    override val instagramURL: String?
        get() = store?.instagramURL

    override val launchesTabNavSlug: String?
        get() = selectedStore?.launchesTabNavSlug

    override val liveSearchUrl: String
        get() {
        val liveSearchUrl = networkConfiguration.liveSearchUrl
        // A blank or whitespace-only configured URL falls back to one built from the selected
        // store name.
        return if (liveSearchUrl.isEmpty() or liveSearchUrl.isBlank()) {
            "https://livesearch.example/" + storeName + "/"
        } else {
            liveSearchUrl
        }
    }

    override val micrositeDebugUrl: String?
        get() = store?.micrositeDebugUrl

    override val micrositeLiveUrl: String?
        get() = store?.micrositeLiveUrl

    override val mobileSiteUrl: String?
        get() = store?.mobileSiteUrl

    /**
     * Returns an empty string, not null, when no store is selected.
     */
    override val rendavoChannelId: String
        get() = selectedStore?.rendavoChannelIdLive ?: ""

    override val rendavoUrl: String
        get() = networkConfiguration.rendavoUrl

    override val mosaicChannelName: String
        get() =
        if (fasciaConfigDataStore.isTablet()) {
            "android-app-tablet-mosaic"
        } else {
            "android-app-phone-mosaic"
        }

    override val myStylesAPIKey: String?
        get() = store?.myStylesAPIKey

    override val myStylesCampaignName: String?
        get() = store?.myStylesCampaignName

    override val myStylesStoryId: String?
        get() = store?.myStylesStoryId

    override val oauth2storeCredential: String?
        get() = store?.oAuth2storeCredential

    override val oauth2values: MutableList<String>?
        get() = store?.oAuth2values?.toMutableList()

    override val passwordConfig: PasswordConfig
        get() = fasciaConfigDataStore.getPasswordConfig(store)

    override val releaseType: ReleaseType
        get() = fasciaConfigDataStore.getReleaseType()

    override fun getRestrictedCountries(): List<String>? = store?.restrictedCountries

    /**
     * Reads the persisted code, which can differ from the in-memory store after saveStoreSelection
     * or when no configured store matched.
     */
    override val selectedStoreCode: String?
        get() =
        fasciaConfigDataStore.getSavedStoreCountryCode(defaultStore)

    override val socialBaseUrl: String
        get() = networkConfiguration.getSocialBaseUrl(releaseType)

    override val socialWallAPIKey: String?
        get() = store?.socialWallAPIKey

    override val socialWallCampaignName: String?
        get() = store?.socialWallCampaignName

    override val socialWallStoryId: String?
        get() = store?.socialWallStoryId

    override val socialWallUrl: String
        get() = networkConfiguration.socialWallUrl

    override val storeName: String
        get() = store?.store ?: ""

    override val melneToUrl: String
        get() = networkConfiguration.melneToUrl

    override val typeFace: String?
        get() = fasciaConfig.font

    override val userAgent: String
        get() = networkConfiguration.getUserAgent(storeName, channelName)

    override fun hasCustomLoader(): Boolean = store?.customLoader ?: false

    /**
     * Parsed as isPredictEnabled || (store?.predictiveAddressAvailable ?: false), so the runtime
     * override turns the feature on even when the store has it off.
     */
    override fun hasPredictiveAddress(): Boolean =
        isPredictEnabled || store?.predictiveAddressAvailable ?: false

    override fun hasWishlistOnAccount(): Boolean = fasciaConfig.hasWishlistOnAccount

    /**
     * Every release type except STORE logs API traffic.
     */
    override val isApiLoggingEnabled: Boolean
        get() = releaseType != ReleaseType.STORE

    override val isCreateAccountNeedsAddress: Boolean
        get() = fasciaConfig.createAccountNeedsAddress

    override val isCustomerAccountsAvailable: Boolean
        get() =
        store?.customerAccountsAvailable ?: false

    override val isGooglePayEnabled: Boolean
        get() =
        store?.googlePayEnabled ?: false

    override val isIdealPayEnabled: Boolean
        get() =
        store?.idealPayEnabled ?: false

    override val isMessageCenterEnabled: Boolean
        get() = selectedStore?.messageCentreEnabled ?: false

    override val isNewHomeContentEnabled: Boolean
        get() = fasciaConfig.newHomeContentEnabled

    override val isNikeConnectedEnabled: Boolean
        get() = store?.nikeConnectedEnabled ?: false

    override val isStoreSelected: Boolean
        get() = fasciaConfigDataStore.isStoreSelected()

    override val isMelnetoEnabled: Boolean
        get() = store?.melnetoEnabled ?: false

    /**
     * Only persists the country code. getSelectedStore keeps returning the store chosen at
     * construction.
     */
    override fun saveStoreSelection(storeCountryCode: String) {
        fasciaConfigDataStore.saveSelectedStoreCountryCode(storeCountryCode)
    }

    override fun supportsInternationalDelivery(): Boolean? = store?.internationalDelivery

    override val allStores: List<Store>
        get() = stores

    /**
     * Held in memory only. It is lost when the instance is rebuilt, as is isPredictEnabled.
     */
    override var loyaltyProductSku: String?
        get() {
        return loyaltySku
    }
        set(loyaltySku) {
        this.loyaltySku = loyaltySku
    }

    override val selectedStore: Store?
        get() {
        return store
    }

    override fun setPredictiveAddressEnabled(isPredictEnabled: Boolean) {
        this.isPredictEnabled = isPredictEnabled
    }

    /**
     * Used when the fascia config omits a listing image size: 480 for high resolution and 200 for
     * low, in both width and height.
     */
    companion object {
        private const val DEFAULT_IMAGE_RES_THUMBNAIL_HEIGHT_HIGH = 480
        private const val DEFAULT_IMAGE_RES_THUMBNAIL_HEIGHT_LOW = 200
        private const val DEFAULT_IMAGE_RES_THUMBNAIL_WIDTH_HIGH = 480
        private const val DEFAULT_IMAGE_RES_THUMBNAIL_WIDTH_LOW = 200
    }
}
