package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.config.ConfigurationsItem
import com.vallario.domain.entities.config.app.AppConfiguration
import com.vallario.domain.entities.config.giftcard.GiftCardConfiguration
import com.vallario.domain.entities.config.loyalty.LoyaltyConfiguration
import com.vallario.domain.entities.config.nikeconnectedconfig.NikeConnectedConfiguration
import com.vallario.domain.entities.config.version.VersionUpdate

/**
 * The configuration getters do not suspend and may return null, so callers need a fallback.
 * getDeviceConfiguration can succeed with a null list, which is not the same as a failed Result.
 */
interface AppConfigRepository {
    
    /**
     * Get app configuration.
     */
    fun getAppConfiguration(): AppConfiguration?
    
    /**
     * Get loyalty configuration.
     */
    fun getLoyaltyConfiguration(): LoyaltyConfiguration?
    
    /**
     * Get Nike Connected configuration.
     */
    fun getNikeConnectedConfiguration(): NikeConnectedConfiguration?
    
    /**
     * Get Gift Card configuration.
     */
    fun getGiftCardConfig(): GiftCardConfiguration?
    
    /**
     * Check if marketing consent is needed.
     */
    fun isMarketingConsentNeeded(): Boolean
    
    /**
     * Get device configurations.
     */
    suspend fun getDeviceConfiguration(): Result<List<ConfigurationsItem>?>
    
    /**
     * Get version update information.
     */
    suspend fun getVersionUpdate(version: String): Result<VersionUpdate>
    
    /**
     * Reset/invalidate the shared state.
     */
    fun reset()
}
