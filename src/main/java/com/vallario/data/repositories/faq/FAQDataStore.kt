/*
 * Declares a synchronous store for FAQ categories, one category's articles, search results and
 * per-article vote types. In it, getArticlesList both records a vote and chooses which set of
 * articles to return.
 */
package com.vallario.data.repositories.faq

import com.vallario.domain.entities.faq.Article
import com.vallario.domain.entities.faq.ArticleVote
import com.vallario.domain.entities.faq.CategoriesArticles
import com.vallario.domain.entities.faq.FAQ

interface FAQDataStore {
    fun getArticlesList(
        categoryID: String?,
        isSearch: Boolean,
        articleID: String,
        voteType: String
    ): List<Article>
    fun getArticleVoteType(articleID: String?): String?
    fun setFAQList(faqList: List<FAQ>)
    fun peekStoredFAQList(): List<FAQ>
    fun setCategoriesArticles(categoriesArticles: CategoriesArticles)
    fun setArticleVotesStatusList(articleId: String, voteType: String)
    fun setSearchResult(articlesList: List<Article>)
    fun resetArticleVotesList(result: List<ArticleVote>, userId: String)
}
