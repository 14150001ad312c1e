/*
 * Declares suspending lookups for navigation data, pages, info pages, snippets and the page list,
 * each returning its domain value wrapped in the domain Result type.
 */
package com.vallario.data.repositories.navigation

interface NavigationDataSource {
    suspend fun getNav(): com.vallario.domain.common.Result<com.vallario.domain.navigation.Navigation>
    /**
     * Navigation pages can be requested either by id or by slug, and both lookups yield the same
     * NavigationPage type.
     */
    suspend fun getNavPage(id: String): com.vallario.domain.common.Result<com.vallario.domain.navigation.NavigationPage>
    suspend fun getNavPageForSlug(slug: String): com.vallario.domain.common.Result<com.vallario.domain.navigation.NavigationPage>
    /**
     * Info pages likewise offer slug and id lookups returning InfoPage.
     */
    suspend fun getInfoPageForSlug(slug: String): com.vallario.domain.common.Result<com.vallario.domain.navigation.InfoPage>
    suspend fun getInfoPage(id: String): com.vallario.domain.common.Result<com.vallario.domain.navigation.InfoPage>
    suspend fun getSnippets(): com.vallario.domain.common.Result<com.vallario.domain.navigation.Snippets>
    suspend fun getPages(): com.vallario.domain.common.Result<com.vallario.domain.navigation.Pages>
}
