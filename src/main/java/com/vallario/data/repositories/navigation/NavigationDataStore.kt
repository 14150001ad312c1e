/*
 * Declares a cache contract for navigation content: pages, snippets and home navigation are held
 * as single values, while info pages and navigation pages are stored and read back by a target
 * string.
 */
package com.vallario.data.repositories.navigation

import com.vallario.domain.navigation.BannerSet
import com.vallario.domain.navigation.InfoPage
import com.vallario.domain.navigation.Navigation
import com.vallario.domain.navigation.NavigationPage
import com.vallario.domain.navigation.Pages
import com.vallario.domain.navigation.Snippets

interface NavigationDataStore {
    val pages: Pages?
    val snippets: Snippets?
    fun cacheNavigation(navigation: Navigation)
    /**
     * The target given here is the key that getInfoPage later takes to return this page;
     * getNavPage does the same for cacheNavPage.
     */
    fun cacheInfoPage(target: String, infoPage: InfoPage)
    fun cacheNavPage(target: String, navPage: NavigationPage)
    fun cachePages(pages: Pages)
    fun cacheSnippets(snippets: Snippets)
    fun getInfoPage(target: String): InfoPage?
    fun getNavPage(target: String): NavigationPage?
    fun getInfoPageIdByType(type: String): String?
    fun reset()
    fun getHomeBanners(): List<BannerSet>?
    fun getNavigation(): Navigation?
}
