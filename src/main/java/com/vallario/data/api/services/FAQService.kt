/*
 * Declares Retrofit calls for FAQ content: browsing categories and their articles, keyword search,
 * and recording and reading per-user article votes. No path has a leading slash, so each one
 * resolves under the base URL's own path rather than at the host root.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.faq.Article
import com.vallario.domain.entities.faq.ArticleVote
import com.vallario.domain.entities.faq.CategoriesArticles
import com.vallario.domain.entities.faq.FAQ
import com.vallario.domain.entities.faq.Vote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FAQService {

    @GET("faq/articles/home")
    suspend fun getFAQCategoryList(): Response<List<FAQ>>

    @GET("faq/articles/category/slug/{slugID}")
    suspend fun getArticlesByCategoryID(@Path("slugID") slugID: String): Response<CategoriesArticles>

    /**
     * With encoded = true, Retrofit treats keywords as already URL-encoded, so the caller must do
     * the encoding. For example, a value holding %20 is sent as it is instead of becoming %2520.
     */
    @GET("faq/search")
    suspend fun searchArticles(@Query(value = "keywords", encoded = true) keywords: String): Response<List<Article>>


    /**
     * The explicit header declares JSON in UTF-8 for the vote body.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("faq/articles/{articleID}/vote")
    suspend fun postVote(@Path("articleID") articleID: String, @Body vote: Vote): Response<Vote>

    @GET("faq/votes/user/{userId}")
    suspend fun getArticlesVoteList(@Path("userId") userID: String): Response<List<ArticleVote>>


}
