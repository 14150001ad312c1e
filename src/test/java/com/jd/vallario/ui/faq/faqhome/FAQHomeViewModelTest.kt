package com.jd.vallario.ui.faq.faqhome

import com.jd.vallario.R
import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.Article
import com.vallario.domain.entities.faq.ArticleVote
import com.vallario.domain.entities.faq.FAQ
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.usecase.faq.GetArticlesVoteListUseCase
import com.vallario.domain.usecase.faq.GetFAQCategoryListUseCase
import com.vallario.domain.usecase.faq.PeekStoredFAQListUseCase
import com.vallario.domain.usecase.faq.PostVoteUseCase
import com.vallario.domain.usecase.faq.SearchArticlesUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FAQHomeViewModelTest {

    private val categories = listOf(FAQ())
    private val votes = mutableListOf<Pair<String, Boolean>>()

    private val viewModel = FAQHomeViewModel(
        object : GetArticlesVoteListUseCase {
            override suspend fun invoke(): Result<List<ArticleVote>> = Result.Success(emptyList())
        },
        object : GetFAQCategoryListUseCase {
            override suspend fun invoke(): Result<List<FAQ>> = Result.Success(categories)
        },
        object : SearchArticlesUseCase {
            override suspend fun invoke(searchTerm: String): Result<List<Article>> = Result.Error(NoNetworkException())
        },
        object : PeekStoredFAQListUseCase {
            override fun invoke(): List<FAQ> = categories
        },
        object : PostVoteUseCase {
            override suspend fun invoke(articleId: String, type: String, isHelpfulVote: Boolean, comment: String?): Result<List<Article>> {
                votes.add(articleId to isHelpfulVote)
                return Result.Success(listOf(Article(iD = articleId, voted = type)))
            }
        },
    )

    @Test
    fun loadsTheCategoriesAfterTheVotesAndMapsASearchFailureToItsMessage() {
        viewModel.loadVoteStatusList()
        assertEquals(categories, viewModel.updateCategoryListLiveData.value)
        assertFalse(viewModel.showLoadingIndicatorLiveData.value!!)

        viewModel.getKeySearch("returns")
        assertEquals(R.string.check_internet, viewModel.showErrorMessageLiveData.value)
    }

    @Test
    fun sendsAVoteOnlyWithBothIdsAndCountsUpAsHelpful() {
        viewModel.postVote(null, "up", false)
        viewModel.postVote("a1", null, false)
        assertNull(viewModel.voteResponseLiveData.value)

        viewModel.postVote("a1", "up", false)
        viewModel.postVote("a2", "down", true)
        assertEquals(listOf("a1" to true, "a2" to false), votes)
        assertEquals("a2", viewModel.voteResponseLiveData.value!!.single().iD)
    }
}
