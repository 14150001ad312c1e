package com.privirio.meshcommercesdk.retrofit.service.navigation;

import er.k_2;
import er.p_2;
import er.q_2;
import er.r_2;
import er.t_2;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NavAndHomeService {
    /**
     * Paths are root-relative. A null channel is left out of the URL.
     */
    @GET("/stores/{storeName}/pages")
    Call<r_2> getPage(@Path("storeName") String storeName,
                      @Query("channel") String pageChannel);

    @GET("/stores/{storeName}/nav")
    Call<p_2> getNav(@Path("storeName") String storeName,
                     @Query("channel") String pageChannel);

    /**
     * expand=bannersets is fixed in the path, and Retrofit appends the query after it. Here the
     * query key is "channelName", not "channel".
     */
    @GET("/stores/{storeName}/navigationpages/{targetId}?expand=bannersets")
    Call<q_2> getNavPage(@Path("storeName") String storeName,
                         @Path("targetId") String targetId, @Query("channelName") String channelName);

    @GET("/stores/{storeName}/navigationpagesbyurl/{targetId}")
    Call<q_2> getPageForNavSlug(@Path("storeName") String storeName,
                                @Path("targetId") String targetId,
                                @Query("channel") String channelName);


    /**
     * Returns the same type k_2 as getInfoPageBySlug, which adds a literal "slug" segment.
     */
    @GET("/stores/{storeName}/pages/{targetId}")
    Call<k_2> getInfoPage(@Path("storeName") String storeName,
                          @Path("targetId") String targetId,
                          @Query("channel") String channelName);

    /**
     * channelName is a path segment here, not a query parameter. expand=content is always sent.
     */
    @GET("/stores/{storeName}/snippets/{channelName}?expand=content")
    Call<t_2> getSnippet(@Path("storeName") String storeName,
                         @Path("channelName") String channelName);

    @GET("/stores/{storeName}/pages/slug/{targetId}")
    Call<k_2> getInfoPageBySlug(@Path("storeName") String storeName,
                                @Path("targetId") String targetId,
                                @Query("channel") String channelName);
}
