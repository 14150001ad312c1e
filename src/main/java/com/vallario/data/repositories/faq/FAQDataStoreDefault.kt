/*
 * Keeps FAQ data in memory between calls: the category list, default articles taken from its first
 * category, the last stored category's articles, the latest search results, and a map from article
 * ID to vote type. Vote writes are recorded only after resetArticleVotesList has set a user ID;
 * before that they are dropped without notice. getArticlesList picks its result in a fixed order
 * of preference: the current category first, then the search results, then the default articles.
 */
package com.vallario.data.repositories.faq

import com.vallario.domain.entities.faq.Article
import com.vallario.domain.entities.faq.ArticleVote
import com.vallario.domain.entities.faq.CategoriesArticles
import com.vallario.domain.entities.faq.FAQ

class FAQDataStoreDefault : FAQDataStore {
    private var faqList: MutableList<FAQ> = mutableListOf()
    private var categoriesArticles: CategoriesArticles? = null
    private var currentCategoriesArticles: CategoriesArticles? = null
    /**
     * Maps article ID to vote type; resetArticleVotesList replaces it as a whole.
     */
    private var articleVoteStatusList: HashMap<String, String> = hashMapOf()
    private var searchArticlesList: MutableList<Article> = mutableListOf()
    private var userId: String? = null

    override fun getArticlesList(categoryID: String?, isSearch: Boolean, articleID: String, voteType: String): List<Article> {
        // Recording is skipped until a user ID has been set, the same rule that
        // setArticleVotesStatusList follows.
        userId?.let {
            articleVoteStatusList[articleID] = voteType
        }
        // categoryID is only tested for null, never matched against anything. A non-null value
        // wins over isSearch and returns whatever setCategoriesArticles last stored.
        val data = if (categoryID != null) {
            currentCategoriesArticles
        } else if(isSearch) {
            // Search results are wrapped in a temporary CategoriesArticles, so all three branches
            // yield the same type.
            val categoriesArticles = CategoriesArticles()
            categoriesArticles.articles = searchArticlesList
            categoriesArticles
        } else categoriesArticles
        // Returns an empty list when nothing has been stored for the chosen branch.
        return data?.articles ?: listOf()
    }

    override fun getArticleVoteType(articleID: String?): String?{
        // Returns null both for a null ID and for an article with no recorded vote.
        return articleVoteStatusList[articleID]
    }

    override fun setFAQList(faqList: List<FAQ>) {
        // Contents are replaced in the same list object, so a list obtained earlier from
        // peekStoredFAQList shows the new contents.
        if (this.faqList.isEmpty().not())
            this.faqList.clear()
        this@FAQDataStoreDefault.faqList.addAll(faqList)
        updateCategoriesArticles()
    }

    override fun setSearchResult(articlesList: List<Article>) {
        if (searchArticlesList.isEmpty().not())
            searchArticlesList.clear()
        searchArticlesList.addAll(articlesList)
    }

    override fun peekStoredFAQList(): List<FAQ> = faqList

    override fun setCategoriesArticles(categoriesArticles: CategoriesArticles) {
        // Besides storing the current category, this call also rebuilds the default articles from
        // the first FAQ category.
        updateCategoriesArticles()
        currentCategoriesArticles = categoriesArticles
    }

    override fun resetArticleVotesList(result: List<ArticleVote>, userId: String) {
        this.userId = userId
        articleVoteStatusList.clear()
        // A fresh map replaces the old one, so votes from a previous user are not kept.
        articleVoteStatusList = convertListToHasMap(result)
    }

    override fun setArticleVotesStatusList(articleId: String, voteType: String) {
        userId?.let {
            articleVoteStatusList[articleId] = voteType
        }
    }

    private fun convertListToHasMap(list: List<ArticleVote>) : HashMap<String, String> {
        val articleVoteStatusHashMap = hashMapOf<String, String>()
        // If an article ID appears twice, the later entry's vote type wins.
        list.forEach { item ->
            articleVoteStatusHashMap[item.articleId] = item.voteType
        }
        return articleVoteStatusHashMap
    }

    // Default articles are those of the first FAQ category
    private fun updateCategoriesArticles() {
        // With an empty FAQ list, the previous default articles are kept unchanged.
        if (faqList.isEmpty().not()) {
            categoriesArticles = CategoriesArticles()
            categoriesArticles?.articles = faqList.firstOrNull()?.articles
        }
    }
}
