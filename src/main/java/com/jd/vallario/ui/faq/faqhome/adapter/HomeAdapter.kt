/*
 * Drives a FAQ home screen as a RecyclerView with exactly three rows: a search bar, then search
 * results, a category strip or the default FAQ articles, chosen from the searchEnabled and
 * displaySearchResult flags. The host supplies data through setData, updateArticleList and
 * updateVoteStatus, and sets the flags through the two setters. getItemViewType and
 * onBindViewHolder make the same choice of row content per position, and onCreateViewHolder checks
 * it against searchEnabled. Submitting a query switches search on and hands the query out, and the
 * close button switches it off and notifies searchClosedListener. No row is bound until setData
 * has supplied a non-empty list.
 */
package com.jd.vallario.ui.faq.faqhome.adapter

import android.database.MatrixCursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CustomArticleBinding
import app.databinding.FaqCategoryBinding
import app.databinding.FaqOtherWayHelpBinding
import app.databinding.SearchLayoutBinding
import com.jd.vallario.R
import com.jd.vallario.ui.faq.CustomArticleView
import com.vallario.domain.entities.faq.Article
import com.vallario.domain.entities.faq.FAQ

/**
 * The callbacks carry user actions out: category and article taps, query submits, search closing,
 * the feedback callback handed to CustomArticleView, and the two support contacts.
 */
class HomeAdapter(
    private val onSeeAllListener: (String?, String?, String?) -> Unit,
    private val onSearchQueryListener: (searchQuery: String) -> Unit,
    private val searchClosedListener: () -> Unit,
    private val postFeedbackListener: (requestPayload: String, articleID: String) -> Unit,
    private val onTwitterSupportListener: () -> Unit,
    private val onMessageSupportListener: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds either search results or the default FAQ articles; both view types 1 and 101 render
     * this same list.
     */
    private var articleList: List<Article>? = null
    private var faqList: List<FAQ>? = null
    /**
     * Rebuilt by updateArticleList only when results are to be shown, with one row per article.
     */
    private var cursor: MatrixCursor? = null
    private var searchQuery: String? = null
    /**
     * searchEnabled is set by a query submit and cleared by the close button or setSearchEnable;
     * displaySearchResult changes only through its setter and the close button.
     */
    private var searchEnabled = false
    private var displaySearchResult = false
    private var selectedArticleID: String? = null

    fun isSearchEnabled(): Boolean {
        return searchEnabled
    }

    fun setSearchEnable(searchEnabled: Boolean) {
        this.searchEnabled = searchEnabled
    }

    fun setDisplaySearchResult(displaySearchResult: Boolean) {
        this.displaySearchResult = displaySearchResult
    }

    /**
     * Fixed at three, whatever the data holds.
     */
    override fun getItemCount(): Int {
        //search layout and two content sections
        return 3
    }

    /**
     * Not searching gives category at 1 and default articles at 2; searching without results shown
     * gives category at both 1 and 2; searching with results shown gives results at 1 and category
     * at 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 100//search layout
            1 -> {
                if (searchEnabled && displaySearchResult) {
                    101//article
                } else {
                    2
                }
            }
            2 -> if (searchEnabled) {
                2
            } else {
                1
            }
            else -> 104//other way help
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            //default FAQ
            1 -> {
                // Type 1 comes only from the non-search case and type 101 only from the search
                // case, so these checks fail only if searchEnabled changes between type lookup and
                // holder creation.
                check(!searchEnabled) { "Default FAQ, but search result expected" }
                val customArticleBinding =
                    CustomArticleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ArticleViewHolder(customArticleBinding)
            }
            //category view
            2 -> {
                val faqCategoryBinding =
                    FaqCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CategoryViewHolder(faqCategoryBinding)
            }
            //search view
            100 -> {
                val searchLayoutBinding =
                    SearchLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchViewHolder(searchLayoutBinding)
            }
            //search result
            101 -> {
                check(searchEnabled) { "Search result, but search is not enabled" }
                val customArticleBinding =
                    CustomArticleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ArticleViewHolder(customArticleBinding)
            }
            else -> //104
            {
                val otherWayHelpBinding =
                    FaqOtherWayHelpBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                HelpViewHolder(otherWayHelpBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        faqList?.let {
            // An empty or null list returns before anything is bound, so even the search bar gets
            // no listeners.
            if (it.isEmpty()) return
            when (position) {
                0 -> {
                    // Position 0 always has type 100, so this cast matches the holder that
                    // onCreateViewHolder built.
                    setupSearchView(holder as SearchViewHolder)
                }
            }

            // Mirrors getItemViewType, but the category and default rows also require the matching
            // category position; when that fails the result is -1, no branch below runs, and the
            // row stays unbound.
            val viewType =
                if (position == 1) {//search result or category layout
                    if (searchEnabled && displaySearchResult) {
                        101//display search result
                    } else { //display category
                        // Categories appear only when a second FAQ entry exists and its category
                        // position is 2.
                        if (faqList!!.getOrNull(1)?.category?.position == 2)
                            2 //category position = 2 view
                        else -1
                    }
                } else {
                    // Indexing 0 cannot fail here because the empty-list return above has already
                    // run.
                    if (faqList!![0].category?.position == 1 && !searchEnabled && position == 2) //category position = 1 view
                        1
                    else {
                        if (position == 3)
                            104//help section
                        else if (searchEnabled && position == 2)
                            2 //category view while searching
                        else -1
                    }
                }
            when (viewType) {
                //Display default FAQ or search result
                1, 101 -> {
                    // With three results for the query refund, this reads as 3, the result_for
                    // string and 'refund' in quotes; with search off it is the fixed
                    // frequently-asked-questions title.
                    val message =
                        if (searchEnabled)
                            "${articleList?.size ?: 0} ${holder.itemView.context.getString(R.string.result_for)} '$searchQuery'"
                        else
                            holder.itemView.context.resources.getString(R.string.frequently_asked_question)
                    val customArticleView = (holder as ArticleViewHolder).customArticleView
                    customArticleView.updateArticles(message, articleList, postFeedbackListener)
                    // Only a non-null ID is pushed to the view; the close button resets it to
                    // null.
                    selectedArticleID?.let { customArticleView.setArticleID(it) }
                }

                2 -> {//display category list
                    // A new horizontal CategoryAdapter is attached on each bind and receives the
                    // full faqList, from which it drops the first entry itself.
                    val categoryAdapter = CategoryAdapter(onSeeAllListener)
                    val recyclerView = (holder as CategoryViewHolder).categoryRecyclerView
                    recyclerView.layoutManager =
                        LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                    recyclerView.adapter = categoryAdapter
                    categoryAdapter.setData(faqList)
                }

                104 -> { //display help content
                    val otherWayHelpView = (holder as HelpViewHolder)
                    otherWayHelpView.twitterSupport.setOnClickListener {
                        onTwitterSupportListener.invoke()
                    }
                    otherWayHelpView.message.setOnClickListener {
                        onMessageSupportListener.invoke()
                    }
                }
            }
        }
    }

    private class HelpViewHolder(binding: FaqOtherWayHelpBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val twitterSupport: LinearLayout = binding.twitterSupport
        val message: LinearLayout = binding.message
    }

    private class ArticleViewHolder(binding: CustomArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val customArticleView: CustomArticleView = binding.customArticleView
    }

    private class CategoryViewHolder(binding: FaqCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val categoryRecyclerView: RecyclerView = binding.categoryRecyclerview
    }

    private fun setupSearchView(holder: SearchViewHolder) {
        // Listeners are set on every bind of the search row, so the latest one replaces the
        // earlier one.
        holder.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchEnabled = true
                searchQuery = query ?: ""
                // Only queries longer than four characters reach the host, so help is not sent but
                // delivery is; searchEnabled is still switched on for short queries.
                if (searchQuery!!.length > 4) {
                    onSearchQueryListener.invoke(searchQuery!!)
                }
                // Returning false lets SearchView carry out its default submit handling after this
                // listener.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })

        // Resets both flags and the query, clears the text and focus, then tells the host; the
        // adapter does not call notifyDataSetChanged here, so rows change on the next data update.
        holder.closeButton.setOnClickListener {
            searchEnabled = false
            displaySearchResult = false
            searchQuery = ""
            holder.searchEditText.setText("")
            holder.searchView.clearFocus()
            searchClosedListener.invoke()
            selectedArticleID = null
        }
    }

    private class SearchViewHolder(binding: SearchLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val searchView: SearchView = binding.searchview
        /**
         * Looks up the SearchView's inner text field and close button by id, so they can be styled
         * and the close tap handled here.
         */
        val searchEditText: EditText = searchView.findViewById(R.id.search_src_text)
        val closeButton: View = searchView.findViewById(R.id.search_close_btn)

        init {
            searchEditText.setTextColor(searchEditText.context.resources.getColor(R.color.iam_jd_black, null))
            searchEditText.setHintTextColor(searchEditText.context.resources.getColor(R.color.warm_grey, null))
            // The text size setter takes scaled pixels, so the query text is 14sp.
            searchEditText.textSize = 14f
        }
    }

    fun setData(list: List<FAQ>) {
        // Replaces the list and rebinds all three rows; an empty list leaves every row unbound.
        faqList = list
        notifyDataSetChanged()
    }

    //Rebuild the cursor of search results when requested
    fun updateArticleList(list: List<Article>?, displaySearchResult: Boolean) {
        // The parameter only controls cursor rebuilding; it does not change the
        // displaySearchResult field, which only setDisplaySearchResult and the close button set.
        articleList = list
        if (displaySearchResult) {
            if (!articleList.isNullOrEmpty()) {
                cursor = MatrixCursor(
                    arrayOf(
                        "_id",
                        "header", "articleID"
                    )
                )
                articleList?.forEach {
                    cursor!!.newRow()
                        .add("_id", it.position)
                        .add("header", it.title)
                        .add("articleID", it.iD)
                }
            } else {
                // An empty or null result list clears the cursor rather than leaving the previous
                // search's rows in it.
                cursor = null
            }
        }
        notifyDataSetChanged()
    }

    //Replace the article list to refresh the vote status
    fun updateVoteStatus(list: List<Article>) {
        // Only the article list is replaced; the cursor keeps the rows from the last
        // updateArticleList call.
        articleList = list
        notifyDataSetChanged()
    }

    companion object
}
