package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.navigation.BannerSet
import com.vallario.domain.navigation.InfoPage
import com.vallario.domain.navigation.Navigation
import com.vallario.domain.navigation.NavigationPage
import com.vallario.domain.navigation.Pages
import com.vallario.domain.navigation.Snippets

/**
 * NavigationRepository
 *
 * Repository interface for navigation configuration.
 * Provides access to navigation structure, banners, pages, and feature flags.
 */
interface NavigationRepository {

    /**
     * Get full navigation structure.
     *
     * @return Navigation domain model
     */
    suspend fun getNav(): Result<Navigation>

    /**
     * Get navigation page content by custom ID.
     *
     * @param pageId Custom page ID
     * @return NavigationPage domain model with full page content
     */
    suspend fun getNavPage(target: String): Result<NavigationPage>

    /**
     * Get navigation page content by slug.
     *
     * @param slug Page slug
     * @return NavigationPage domain model with full page content
     */
    suspend fun getNavPageForSlug(slugId: String): Result<NavigationPage>

    /**
     * Get all available navigation pages.
     *
     * @return Pages domain model containing list of navigation pages
     */
    suspend fun getPages(): Result<Pages>

    /**
     * Get snippet content for reuse in multiple places.
     *
     * @return Snippets domain model containing list of snippets
     */
    suspend fun getSnippets(): Result<Snippets>

    /**
     * Get info page content by custom ID.
     *
     * @param pageId Custom page ID
     * @return InfoPage domain model with full page content
     */
    suspend fun getInfoPage(target: String): Result<InfoPage>

    /**
     * Get info page content by slug.
     *
     * @param slug Page slug
     * @return InfoPage domain model with full page content
     */
    suspend fun getInfoPageForSlug(slugId: String): Result<InfoPage>

    /**
     * Get info page ID by type.
     *
     * @param type Page type
     * @return Info page ID for the type, or null
     */
    fun getInfoPageIdByType(type: String): String?

    /**
     * Check if PCA (Postcode Anywhere) predictive address lookup is enabled.
     *
     * @return Boolean indicating if PCA is enabled
     */
    suspend fun isPCAPredictEnabled(): Result<Boolean>

    /**
     * Clear all cached navigation data.
     */
    fun reset()

    /**
     * Get home banner sets.
     *
     * @return List of BannerSet domain models
     */
    val homeBanners: List<BannerSet>?
}
