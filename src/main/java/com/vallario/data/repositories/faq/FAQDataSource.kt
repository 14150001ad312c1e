/*
 * Declares the suspending operations for FAQ content: the category list, one category's articles,
 * article search, and reading and posting a user's article votes. Each one answers with a Result
 * holding either data or an error.
 */
package com.vallario.data.repositories.faq

import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.Article
import com.vallario.domain.entities.faq.ArticleVote
import com.vallario.domain.entities.faq.CategoriesArticles
import com.vallario.domain.entities.faq.FAQ

interface FAQDataSource {
    suspend fun getFAQCategoryList() : Result<List<FAQ>>
    suspend fun getArticlesByCategoryID(categoryID: String) : Result<CategoriesArticles>
    suspend fun postVote(userId: String, articleID: String, voteType: String) : Result<Boolean>
    suspend fun getArticlesVoteList(userId: String) : Result<List<ArticleVote>>
    suspend fun searchArticles(searchKey: String): Result<List<Article>>
}
