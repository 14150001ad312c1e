/*
 * Loads configuration items through the data source and caches typed copies of the recognised ones
 * for synchronous reads. Until getDeviceConfiguration succeeds, the cached properties stay null
 * and isMarketingConsentNeeded returns false. Each item is matched by its iD, converted into its
 * typed class and stored in a private field behind a read-only property. The version check passes
 * straight through, reset clears every cache, and setAppConfiguration replaces the app
 * configuration without a fetch.
 */
package com.vallario.data.repositories.configuration

import com.google.gson.Gson
import com.vallario.data.di.RemoteDataSourceModule
import com.vallario.domain.common.Result
import com.vallario.domain.entities.config.ConfigurationsItem
import com.vallario.domain.entities.config.app.AppConfiguration
import com.vallario.domain.entities.config.giftcard.GiftCardConfiguration
import com.vallario.domain.entities.config.loyalty.LoyaltyConfiguration
import com.vallario.domain.entities.config.nikeconnectedconfig.NikeConnectedConfiguration
import com.vallario.domain.entities.config.version.VersionUpdate
import com.vallario.domain.repositories.AppConfigRepository

class DefaultAppConfigRepository constructor(
    @RemoteDataSourceModule.DefaultAppConfigDataSource private val appConfigDataSource: AppConfigDataSource,
) : AppConfigRepository {

    /**
     * These strings are compared exactly with each item's iD; the loyalty id is lower case, so
     * "Loyalty" would not match.
     */
    companion object {
        const val CONFIG_ID_GIFTCARD = "GiftCardConfig"
        const val CONFIG_ID_APP = "AppConfig"
        const val CONFIG_ID_LOYALTY = "loyalty"
        const val CONFIG_ID_NIKE_CONNECTED = "NikeConnectedConfig"
    }

    /**
     * Each cached field stays null until a successful load includes its id, or returns to null on
     * reset.
     */
    private var _appConfiguration : AppConfiguration? = null
    override val appConfiguration : AppConfiguration?
        get() = _appConfiguration

    private var _giftCardConfiguration : GiftCardConfiguration? = null
    override val giftCardConfig : GiftCardConfiguration?
        get() = _giftCardConfiguration

    private var _loyaltyConfiguration : LoyaltyConfiguration? = null
    override val loyaltyConfiguration : LoyaltyConfiguration?
        get() = _loyaltyConfiguration

    private var _nikeConnectedConfiguration: NikeConnectedConfiguration? = null
    override val nikeConnectedConfiguration: NikeConnectedConfiguration?
        get() = _nikeConnectedConfiguration

    override suspend fun getDeviceConfiguration(): Result<List<ConfigurationsItem>> {
        return when (val configurations = appConfigDataSource.getConfigurations()) {
            is Result.Success -> {
                // Items with unknown ids are skipped, and if two items share an id the later one
                // overwrites the earlier. Fields whose ids are absent from this list keep their
                // previous values rather than being cleared.
                for (configuration in configurations.data) {
                    when(configuration.iD) {
                        CONFIG_ID_GIFTCARD -> _giftCardConfiguration =
                            getConfiguration(configuration, GiftCardConfiguration::class.java)

                        CONFIG_ID_APP ->
                            _appConfiguration =
                                getConfiguration(configuration, AppConfiguration::class.java)

                        CONFIG_ID_NIKE_CONNECTED ->
                            _nikeConnectedConfiguration = getConfiguration(
                                configuration,
                                NikeConnectedConfiguration::class.java
                            )

                        CONFIG_ID_LOYALTY ->
                            _loyaltyConfiguration = getConfiguration(configuration, LoyaltyConfiguration::class.java)
                    }
                }
                // Returns the data source result unchanged, so callers get the full list including
                // unrecognised items; on Error no cache field is touched.
                configurations
            }
            else -> { configurations }
        }
    }

    override suspend fun getVersionUpdate(currentVersionName: String): Result<VersionUpdate> {
        return appConfigDataSource.getVersionUpdate(currentVersionName)
    }

    override fun isMarketingConsentNeeded(): Boolean {
        // False until an app configuration with a non-null configuration is cached.
        return _appConfiguration?.configuration?.needMarketingConsent ?: false
    }

    override fun reset() {
        _appConfiguration = null
        _giftCardConfiguration = null
        _loyaltyConfiguration = null
        _nikeConnectedConfiguration = null
    }

    // Converts a generic configuration item into a typed one through a JSON round trip
    private fun <T> getConfiguration(configurationsItem: ConfigurationsItem, conf: Class<T>) =
        Gson().fromJson(Gson().toJson(configurationsItem), conf)

    /**
     * Overwrites only the app configuration; a later getDeviceConfiguration that contains an
     * AppConfig item replaces it again.
     */
    fun setAppConfiguration(appConfiguration: AppConfiguration) {
        _appConfiguration = appConfiguration
    }

}
