/*
 * Declares FAQ access. The peek and status calls return at once without suspending. The suspend
 * calls fetch categories, articles, searches and votes, each wrapped in Result.
 */
package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.Article
import com.vallario.domain.entities.faq.ArticleVote
import com.vallario.domain.entities.faq.CategoriesArticles
import com.vallario.domain.entities.faq.FAQ

interface FAQRepository {
    /**
     * Returns a plain, non-null list with no Result wrapper, so callers get no error state from
     * it.
     */
    fun peekStoredFAQList(): List<FAQ>
    suspend fun getFAQCategoryList(): Result<List<FAQ>>
    suspend fun getArticlesByCategoryID(categoryID: String): Result<CategoriesArticles>
    fun getArticleStatus(articleID: String?): String?
    suspend fun searchArticles(searchQuery: String): Result<List<Article>>
    /**
     * Votes are fetched per category ID, not per article.
     */
    suspend fun getArticlesVoteList(categoryID: String): Result<List<ArticleVote>>
    /**
     * Returns the category's articles for a categoryId; without one, the search results while
     * isSearch, else the default articles.
     */
    suspend fun postVote(userId: String, articleID: String, vote: String, categoryId: String?, isSearch: Boolean): Result<List<Article>>
}
