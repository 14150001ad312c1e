/*
 * Declares reads for FAQ categories, articles by category slug, keyword search and a user's votes,
 * plus posting a vote. These paths have no leading slash, so they resolve relative to the base
 * URL's path. For example, a base ending in /api/ yields /api/faq/search.
 */
package com.privirio.meshcommercesdk.retrofit.service.faq;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.vallario.domain.entities.faq.Article;
import com.vallario.domain.entities.faq.ArticleVote;
import com.vallario.domain.entities.faq.CategoriesArticles;
import com.vallario.domain.entities.faq.FAQ;
import com.vallario.domain.entities.faq.Vote;

public interface FAQService {

    @GET("faq/articles/home")
    Call<List<FAQ>> getCategoryList();

    @GET("faq/articles/category/slug/{slugID}")
    Call<CategoriesArticles> getArticlesByCategoryID(@Path("slugID") String slugID);

    /**
     * encoded = true sends keywords as given, so the caller must percent-encode them first. A raw
     * & in the text would split it into a second query parameter.
     */
    @GET("faq/search")
    Call<List<Article>> searchArticles(@Query(value = "keywords", encoded = true) String keywords);

    /**
     * customerID fills a path segment and is escaped, so a / inside it becomes %2F.
     */
    @GET("faq/votes/user/{customerID}")
    Call<List<ArticleVote>> getArticlesVoteStatus(@Path("customerID") String customerID);

    /**
     * The vote is sent and returned as the same type Vote.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("faq/articles/{articleID}/vote")
    Call<Vote> postVote(@Path("articleID") String articleID, @Body Vote vote);
}
