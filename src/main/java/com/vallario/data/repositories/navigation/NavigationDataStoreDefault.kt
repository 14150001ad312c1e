/*
 * Holds navigation content in memory: single slots for pages, snippets and home navigation, plus
 * two hash maps of info and navigation pages keyed by target. Each cache call overwrites what was
 * there, and every getter returns null until its matching cache call has run, or again after
 * reset.
 */
package com.vallario.data.repositories.navigation

import com.vallario.domain.navigation.BannerSet
import com.vallario.domain.navigation.InfoPage
import com.vallario.domain.navigation.Navigation
import com.vallario.domain.navigation.NavigationPage
import com.vallario.domain.navigation.Pages
import com.vallario.domain.navigation.Snippets

class NavigationDataStoreDefault constructor() : NavigationDataStore {
    override var pages: Pages? = null
        private set
    override var snippets: Snippets? = null
        private set
    private var homeNavigation: Navigation? = null
    /**
     * Caching the same target twice replaces the earlier page, and a target never cached reads
     * back as null.
     */
    private val navPagesMap: HashMap<String, NavigationPage> = hashMapOf()
    private val infoPagesMap: HashMap<String, InfoPage> = hashMapOf()

    override fun cacheInfoPage(target: String, infoPage: InfoPage) {
        infoPagesMap[target] = infoPage
    }

    override fun cacheNavPage(target: String, navPage: NavigationPage) {
        navPagesMap[target] = navPage
    }

    /**
     * Null both before cacheNavigation and when the cached navigation has no banner sets.
     */
    override fun getHomeBanners(): List<BannerSet>? {
        return homeNavigation?.bannerSets
    }

    override fun getInfoPage(target: String) = infoPagesMap[target]

    override fun getInfoPageIdByType(type: String): String? {
        // Returns null if cachePages has not run since construction or reset, if the inner list is
        // null, or if no entry matches; with types A, B, A, the first A's ID wins.
        val currentPages = pages ?: return null
        return currentPages.pages?.firstOrNull { type == it.pageType }?.ID
    }

    override fun getNavigation(): Navigation? {
        return homeNavigation
    }

    override fun getNavPage(target: String) = navPagesMap[target]

    /**
     * Clears every slot and both maps.
     */
    override fun reset() {
        snippets = null
        pages = null
        homeNavigation = null
        infoPagesMap.clear()
        navPagesMap.clear()
    }

    override fun cacheNavigation(navigation: Navigation) {
        homeNavigation = navigation
    }

    override fun cachePages(pages: Pages) {
        this.pages = pages
    }

    override fun cacheSnippets(snippets: Snippets) {
        this.snippets = snippets
    }
}
