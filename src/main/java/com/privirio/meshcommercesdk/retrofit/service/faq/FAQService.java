package com.privirio.meshcommercesdk.retrofit.service.faq;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import yq.a_2;
import yq.b_2;
import yq.c_2;
import yq.e_2;
import yq.f_2;

/**
 * Paths have no leading "/", so Retrofit appends them to the base URL's path instead of replacing
 * it.
 */
public interface FAQService {

    @GET("faq/articles/home")
    Call<List<e_2>> getCategoryList();

    @GET("faq/articles/category/slug/{slugID}")
    Call<c_2> getArticlesByCategoryID(@Path("slugID") String slugID);

    /**
     * With encoded = true, keywords go out exactly as given, so the caller must percent-encode
     * spaces and reserved characters first.
     */
    @GET("faq/search")
    Call<List<a_2>> searchArticles(@Query(value = "keywords", encoded = true) String keywords);

    @GET("faq/votes/user/{customerID}")
    Call<List<b_2>> getArticlesVoteStatus(@Path("customerID") String customerID);

    /**
     * The vote is sent and returned as the same type f_2.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("faq/articles/{articleID}/vote")
    Call<f_2> postVote(@Path("articleID") String articleID, @Body f_2 vote);
}
