/*
 * Serves FAQ data by calling FAQDataSource and caching successful results in FAQDataStore. Each
 * suspend fetch calls the source, writes the payload into the store only on Result.Success, then
 * returns the source result unchanged, so failures pass through without touching the cache.
 * Posting a vote stores it locally only after the source accepts it, then reads the article list
 * back from the store. Synchronous reads go straight to the store and reflect whatever earlier
 * fetches saved.
 */
package com.vallario.data.repositories.faq

import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.Article
import com.vallario.domain.entities.faq.ArticleVote
import com.vallario.domain.entities.faq.CategoriesArticles
import com.vallario.domain.entities.faq.FAQ
import com.vallario.domain.exception.faq.ArticlesListEmpty
import com.vallario.domain.repositories.FAQRepository

class FAQRepositoryDefault(
    private val faqDataSource: FAQDataSource,
    private val faqDataStore: FAQDataStore
) : FAQRepository {

    override fun getArticleStatus(articleID: String?): String? {
        return faqDataStore.getArticleVoteType(articleID)
    }

    override suspend fun searchArticles(searchQuery: String):
            Result<List<Article>> {
        val result =
            faqDataSource.searchArticles(searchQuery)

        // A failed search skips this write, so the previously stored search results stay in place.
        if (result is Result.Success) {
            faqDataStore.setSearchResult(result.data)
        }

        return result
    }

    override fun peekStoredFAQList(): List<FAQ> {
        return faqDataStore.peekStoredFAQList()
    }

    override suspend fun getFAQCategoryList(): Result<List<FAQ>> {
        val result = faqDataSource.getFAQCategoryList()

        if (result is Result.Success) {
            faqDataStore.setFAQList(result.data)
        }

        return result
    }

    override suspend fun getArticlesByCategoryID(categoryID: String): Result<CategoriesArticles> {
        val result = faqDataSource.getArticlesByCategoryID(categoryID)

        if (result is Result.Success) {
            faqDataStore.setCategoriesArticles(result.data)
        }

        return result
    }


    override suspend fun postVote(
        userId: String,
        articleID: String,
        vote: String,
        categoryId: String?,
        isSearch: Boolean
    ): Result<List<Article>> {
        faqDataSource.postVote(
            userId,
            articleID,
            vote
        ).apply {
            if (this is Result.Success) {
                // Recorded locally only after the source accepted the vote.
                faqDataStore.setArticleVotesStatusList(articleID, vote)

                // ifEmpty is inline, so its return exits postVote: an empty list from the store
                // yields Result.Error(ArticlesListEmpty()) instead of a success with no articles.
                return Result.Success(
                    faqDataStore.getArticlesList(
                        categoryId, isSearch,
                        articleID, vote
                    ).ifEmpty { return Result.Error(ArticlesListEmpty()) }
                )
            }

            // Any non-success result from the source is returned as an error, leaving the stored
            // vote status unchanged.
            return this as Result.Error
        }
    }

    override suspend fun getArticlesVoteList(
        categoryID: String
    ): Result<List<ArticleVote>> {
        faqDataSource.getArticlesVoteList(categoryID).apply {
            if (this is Result.Success) {
                // The fetched votes are passed to the store together with categoryID; a failed
                // fetch leaves stored votes untouched.
                faqDataStore
                    .resetArticleVotesList(this.data, categoryID)
            }

            return this
        }
    }
}
