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
    val appConfiguration: AppConfiguration?
    
    /**
     * Get loyalty configuration.
     */
    val loyaltyConfiguration: LoyaltyConfiguration?
    
    /**
     * Get Nike Connected configuration.
     */
    val nikeConnectedConfiguration: NikeConnectedConfiguration?
    
    /**
     * Get Gift Card configuration.
     */
    val giftCardConfig: GiftCardConfiguration?
    
    /**
     * Check if marketing consent is needed.
     */
    fun isMarketingConsentNeeded(): Boolean
    
    /**
     * Get device configurations.
     */
    suspend fun getDeviceConfiguration(): Result<List<ConfigurationsItem>>
    
    /**
     * Get version update information.
     */
    suspend fun getVersionUpdate(currentVersionName: String): Result<VersionUpdate>
    
    /**
     * Reset/invalidate the shared state.
     */
    fun reset()
}
