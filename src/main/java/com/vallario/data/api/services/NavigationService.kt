/*
 * Loads navigation data for a store: the menu tree, navigation pages by id or URL slug, the page
 * list, info pages by id or slug, and content snippets. Every method except getSnippets sends the
 * channel as a query value; getSnippets puts it in the path. Some paths carry a fixed expand
 * value, and Retrofit appends the method's query values after it.
 */
package com.vallario.data.api.services

import com.vallario.domain.navigation.InfoPage
import com.vallario.domain.navigation.Navigation
import com.vallario.domain.navigation.NavigationPage
import com.vallario.domain.navigation.Pages
import com.vallario.domain.navigation.Snippets

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NavigationService {

    @GET("/stores/{storeName}/nav")
    suspend fun getNav(
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
    ): Response<Navigation?>

    /**
     * The fixed expand=bannersets stays in place and the channel is appended after it, giving for
     * example ...navigationpages/home?expand=bannersets&channel=app.
     */
    @GET("/stores/{storeName}/navigationpages/{targetId}?expand=bannersets")
    suspend fun getNavPage(
        @Path("storeName") storeName: String,
        @Path("targetId") targetId: String,
        @Query("channel") channel: String,
    ): Response<NavigationPage?>


    /**
     * The slug fills a single path segment with any slash escaped, so a multi-level URL path
     * arrives as one segment.
     */
    @GET("/stores/{storeName}/navigationpagesbyurl/{slugId}")
    suspend fun getPageForNavSlug(
        @Path("storeName") storeName: String,
        @Path("slugId") slugId: String,
        @Query("channel") channel: String,
    ): Response<NavigationPage?>


    @GET("/stores/{storeName}/pages")
    suspend fun getPages(
        @Path("storeName") storeName: String,
        @Query("channel") channel: String
    ): Response<Pages?>

    @GET("/stores/{storeName}/pages/{targetId}")
    suspend fun getInfoPage(
        @Path("storeName") storeName: String,
        @Path("targetId") targetId: String,
        @Query("channel") channel: String
    ): Response<InfoPage>


    /**
     * Same info page as getInfoPage, but addressed through the slug sub-path instead of by id.
     */
    @GET("/stores/{storeName}/pages/slug/{slugId}")
    suspend fun getInfoPageBySlug(
        @Path("storeName") storeName: String,
        @Path("slugId") slugId: String,
        @Query("channel") channel: String,
    ): Response<InfoPage>

    /**
     * Here the channel fills a path segment instead of a query value, and expand=content is fixed.
     */
    @GET("/stores/{storeName}/snippets/{channel}?expand=content")
    suspend fun getSnippets(
        @Path("storeName") storeName: String,
        @Path("channel") channel: String,
    ): Response<Snippets?>


}
