/*
 * Exercises FAQHomeViewModel with hand-written use cases. The vote list is empty, categories come
 * from one shared list, any search fails with NoNetworkException, and posting a vote records the
 * article ID with its search flag and echoes the article. Values are read straight after each
 * call, with no waiting. A third test drives HomeAdapter directly with a single section.
 */
package com.jd.vallario.ui.faq.faqhome

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.ui.faq.OnSearchListener
import com.jd.vallario.ui.faq.OnSeeAllListener
import com.jd.vallario.ui.faq.OnVotePostListener
import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.Article
import com.vallario.domain.entities.faq.ArticleVote
import com.vallario.domain.entities.faq.Category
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
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FAQHomeViewModelTest {

    /**
     * The same list instance is returned by both category use cases, so assertEquals compares the
     * view model's output with its source.
     */
    private val categories = listOf(FAQ())
    private val votes = mutableListOf<Pair<String, Boolean>>()

    /**
     * JUnit makes a new test-class instance per test, so each test gets a fresh view model and an
     * empty votes list.
     */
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
            override suspend fun invoke(articleId: String, type: String, isSearch: Boolean, categoryId: String?): Result<List<Article>> {
                votes.add(articleId to isSearch)
                // Echoes the posted article with the vote type as its voted value, so the response
                // names the last article voted on.
                return Result.Success(listOf(Article(iD = articleId, voted = type)))
            }
        },
    )

    @Test
    fun loadsTheCategoriesAfterTheVotesAndMapsASearchFailureToItsMessage() {
        viewModel.loadVoteStatusList()
        assertEquals(categories, viewModel.updateCategoryListLiveData.value)
        // The loading indicator must be back off once the categories are in.
        assertFalse(viewModel.showLoadingIndicatorLiveData.value!!)

        viewModel.getKeySearch("returns")
        // A NoNetworkException from the search is shown as R.string.check_internet.
        assertEquals(R.string.check_internet, viewModel.showErrorMessageLiveData.value)
    }

    @Test
    fun sendsAVoteOnlyWithBothIdsAndWhetherItIsInASearch() {
        viewModel.postVote(null, "up", false)
        viewModel.postVote("a1", null, false)
        // A missing article ID or vote type sends nothing, so no response is posted.
        assertNull(viewModel.voteResponseLiveData.value)

        viewModel.postVote("a1", "up", false)
        viewModel.postVote("a2", "down", true)
        assertEquals(listOf("a1" to false, "a2" to true), votes)
        // Only the last response is kept, holding the one article it echoed.
        assertEquals("a2", viewModel.voteResponseLiveData.value!!.single().iD)
    }

    /** The home list with a single FAQ section binds its categories row empty, as there is no second section to show. */
    @Test
    fun aSingleSectionLeavesTheCategoriesRowEmpty() {
        val context = RuntimeEnvironment.getApplication()
        // One object serves as all three listeners; the two invoke overloads differ only in their
        // parameters.
        val listener = object : OnSeeAllListener, OnSearchListener, OnVotePostListener {
            override fun invoke(name: String?, slug: String?, articleId: String?) {}
            override fun invoke(articleId: String, vote: String) {}
            override fun onSearchQuery(searchQuery: String) {}
            override fun searchClosed() {}
        }
        val adapter = HomeAdapter(context, listener, null)
        adapter.setData(listOf(FAQ(Category(position = 1), listOf(Article(iD = "a1", voted = "")))))
        // The holder is built for whatever view type the adapter reports at position 1, with a
        // plain FrameLayout as parent.
        val row = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(1))
        adapter.onBindViewHolder(row, 1)
        // No adapter on the categories recycler means the row was bound without content.
        assertNull(row.itemView.findViewById<RecyclerView>(R.id.category_recyclerview).adapter)
    }
}
