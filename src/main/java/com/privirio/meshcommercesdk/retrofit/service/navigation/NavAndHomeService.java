/*
 * Declares reads for a store's pages, navigation tree, navigation pages and content snippets. Some
 * URLs carry a fixed expand query, and Retrofit appends any @Query values after it.
 */
package com.privirio.meshcommercesdk.retrofit.service.navigation;

import com.vallario.domain.navigation.InfoPage;
import com.vallario.domain.navigation.Navigation;
import com.vallario.domain.navigation.NavigationPage;
import com.vallario.domain.navigation.Pages;
import com.vallario.domain.navigation.Snippets;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NavAndHomeService {
    /**
     * Shares the /pages path with getInfoPage but has no targetId, and it returns a Pages object.
     */
    @GET("/stores/{storeName}/pages")
    Call<Pages> getPage(@Path("storeName") String storeName,
                      @Query("channel") String pageChannel);

    /**
     * Returns the Navigation for the store. Its only query value is channel, and null omits it.
     */
    @GET("/stores/{storeName}/nav")
    Call<Navigation> getNav(@Path("storeName") String storeName,
                     @Query("channel") String pageChannel);

    /**
     * This is the only method whose query name is channelName instead of channel. The fixed expand
     * comes first, giving ?expand=bannersets&channelName=x.
     */
    @GET("/stores/{storeName}/navigationpages/{targetId}?expand=bannersets")
    Call<NavigationPage> getNavPage(@Path("storeName") String storeName,
                         @Path("targetId") String targetId, @Query("channelName") String channelName);

    /**
     * targetId is path-escaped, so a slug containing / becomes %2F and stays one segment.
     */
    @GET("/stores/{storeName}/navigationpagesbyurl/{targetId}")
    Call<NavigationPage> getPageForNavSlug(@Path("storeName") String storeName,
                                @Path("targetId") String targetId,
                                @Query("channel") String channelName);


    /**
     * Returns the same type InfoPage as getInfoPageBySlug, which adds a literal "slug" segment.
     */
    @GET("/stores/{storeName}/pages/{targetId}")
    Call<InfoPage> getInfoPage(@Path("storeName") String storeName,
                          @Path("targetId") String targetId,
                          @Query("channel") String channelName);

    /**
     * Here channelName is a path segment placed before the fixed query, not a query value as in
     * the other methods.
     */
    @GET("/stores/{storeName}/snippets/{channelName}?expand=content")
    Call<Snippets> getSnippet(@Path("storeName") String storeName,
                         @Path("channelName") String channelName);

    @GET("/stores/{storeName}/pages/slug/{targetId}")
    Call<InfoPage> getInfoPageBySlug(@Path("storeName") String storeName,
                                @Path("targetId") String targetId,
                                @Query("channel") String channelName);
}
