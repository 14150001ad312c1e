/*
 * Implements the FAQ data source on top of FAQService and runs every call on the injected
 * dispatcher. Each method takes the same path: it checks connectivity first and returns
 * NoNetworkException when offline. Otherwise it calls the service and maps the response to Success
 * or to an error specific to that method. An exception inside that path becomes null in the try
 * and is turned into UnKnownException at the end, so every method returns a Result. The three
 * list-returning calls treat an empty body as its own error, separate from a failed response.
 */
package com.vallario.data.repositories.faq

import com.vallario.data.api.services.FAQService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.Article
import com.vallario.domain.entities.faq.ArticleVote
import com.vallario.domain.entities.faq.CategoriesArticles
import com.vallario.domain.entities.faq.FAQ
import com.vallario.domain.entities.faq.Vote
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.faq.ArticlesListEmpty
import com.vallario.domain.exception.faq.FAQListEmpty
import com.vallario.domain.exception.faq.FailedToFetchArticleVotes
import com.vallario.domain.exception.faq.FailedToFetchArticles
import com.vallario.domain.exception.faq.FailedToFetchFAQList
import com.vallario.domain.exception.faq.FailedToSearchArticle
import com.vallario.domain.exception.faq.FailedToSubmitFeedBack
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own; networkStatus gates each call and dispatcher decides where the
 * service call and the response mapping run.
 */
class FAQDataSourceDefault(
    private val faqService: FAQService,
    private val networkStatus: NetworkStatus,
    private val dispatcher: CoroutineDispatcher
) : FAQDataSource {

    override suspend fun getFAQCategoryList(): Result<List<FAQ>> = withContext(dispatcher) {
        // Any exception is logged and reported as an unknown error
        val result: Result<List<FAQ>>? = try {
            // The connectivity check comes before any service call, so no request is made while
            // offline.
            if (!networkStatus.isOnline()) Result.Error(NoNetworkException())
            else {
                val response = faqService.getFAQCategoryList()
                // Both a success status and a non-null body are required; a successful response
                // with a null body counts as FailedToFetchFAQList, not as an empty list.
                if (response.isSuccessful && response.body() != null) {
                    // An empty but valid reply is reported as FAQListEmpty, so callers can tell it
                    // apart from a failed fetch.
                    if (response.body()!!.isEmpty().not())
                        Result.Success(response.body()!!)
                    else Result.Error(FAQListEmpty())
                } else Result.Error(FailedToFetchFAQList())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Only this branch produces null, since every other branch yields a Result.
            null
        }
        return@withContext result ?: Result.Error(UnKnownException())
    }

    override suspend fun getArticlesByCategoryID(categoryID: String): Result<CategoriesArticles> =
        withContext(dispatcher) {
            val result: Result<CategoriesArticles>? = try {
                if (!networkStatus.isOnline())
                    Result.Error(NoNetworkException())
                else {
                    val response = faqService.getArticlesByCategoryID(categoryID)
                    // Unlike the list calls, a successful body is returned as it is, even if it
                    // holds no articles.
                    if (response.isSuccessful && response.body() != null)
                        Result.Success(response.body()!!)
                    else Result.Error(FailedToFetchArticles())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            return@withContext result ?: Result.Error(UnKnownException())
        }

    override suspend fun postVote(
        userId: String,
        articleID: String,
        voteType: String
    ): Result<Boolean> = withContext(dispatcher) {
        val result: Result<Boolean>? = try {
            if (!networkStatus.isOnline())
                Result.Error(NoNetworkException())
            else {
                // articleID is sent twice: once as the first service argument and once inside the
                // Vote body.
                val feedBackVO = Vote()
                feedBackVO.userID = userId
                feedBackVO.articleId = articleID
                feedBackVO.voteType = voteType
                val response = faqService.postVote(articleID, feedBackVO)
                // Only the status is checked; any response body is ignored, so the result is never
                // Success(false).
                if (response.isSuccessful)
                    Result.Success(true)
                else Result.Error(FailedToSubmitFeedBack())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return@withContext result ?: Result.Error(UnKnownException())
    }

    override suspend fun getArticlesVoteList(userId: String): Result<List<ArticleVote>> {
        return withContext(dispatcher) {
            val result: Result<List<ArticleVote>>? = try {
                if (!networkStatus.isOnline()) Result.Error(NoNetworkException())
                else {
                    val response = faqService.getArticlesVoteList(userId)
                    if (response.isSuccessful && response.body() != null) {
                        // An empty vote list is reported as ArticlesListEmpty, the same error that
                        // searchArticles uses for no matches.
                        if (response.body()!!.isEmpty().not())
                            Result.Success(response.body()!!)
                        else Result.Error(ArticlesListEmpty())
                    } else Result.Error(FailedToFetchArticleVotes())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            return@withContext result ?: Result.Error(UnKnownException())
        }
    }

    override suspend fun searchArticles(searchKey: String): Result<List<Article>> {
        return withContext(dispatcher) {
            val result: Result<List<Article>>? = try {
                if (!networkStatus.isOnline())
                    Result.Error(NoNetworkException())
                else {
                    // searchKey is passed unchanged; no trimming or blank-key check happens here.
                    val response = faqService.searchArticles(searchKey)
                    if (response.isSuccessful && response.body() != null) {
                        // No matches yields ArticlesListEmpty rather than an empty Success.
                        if (response.body()!!.isEmpty().not())
                            Result.Success(response.body()!!)
                        else Result.Error(ArticlesListEmpty())
                    } else Result.Error(FailedToSearchArticle())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            return@withContext result ?: Result.Error(UnKnownException())
        }
    }
}
