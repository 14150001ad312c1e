package com.jd.vallario.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LiveSearchBinding
import com.google.android.material.snackbar.Snackbar
import com.jd.vallario.R
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import com.jd.vallario.ui.search.adapter.LiveSearchAdapter
import com.jd.vallario.ui.search.adapter.SearchButtonGridAdapter
import com.vallario.domain.entities.livesearch.Keyword
import com.vallario.domain.entities.livesearch.LiveSearchResult
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.NoNetworkException
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorMapper

/**
 * The search screen shown under the search bar of MainActivity and ProductDetailActivity. The
 * hosts hand it the text as it is typed (searchQuery) and when it is submitted (submitQuery).
 * With no text it shows the trending and recently searched terms; with text, the live search
 * suggestions: keywords and products.
 */
@AndroidEntryPoint
class LiveSearchFragment : Hilt_LiveSearchFragment(), LiveSearchAdapter.ItemListener,
    SearchButtonGridAdapter.ItemListener {

    private val viewModel: LiveSearchViewModel by viewModels()

    // Views of fragment_live_search by the binding's field names: footer is
    // search_trending_container, productList trending_recycler, noResults search_recent_container,
    // popularList recent_recycler, emptyState search_home_container, historyList results_recycler
    // and progressView search_loader_container.
    private lateinit var binding: LiveSearchBinding

    // The text last typed into the search bar; the hosts read it to tell whether it is empty.
    var searchQuery: String? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_search, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.productList.layoutManager = GridLayoutManager(requireContext(), GRID_COLUMNS)
        binding.popularList.layoutManager = GridLayoutManager(requireContext(), GRID_COLUMNS)
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())

        with(viewModel) {
            showTrendingContainerLiveData.observe(viewLifecycleOwner) {
                binding.footer.visibility = if (it == true) View.VISIBLE else View.GONE
            }
            trendingListLiveData.observe(viewLifecycleOwner) {
                @Suppress("UNCHECKED_CAST")
                binding.productList.adapter = SearchButtonGridAdapter(it as List<Keyword>, this@LiveSearchFragment)
            }
            showSearchRecentContainerLiveData.observe(viewLifecycleOwner) {
                binding.noResults.visibility = if (it == true) View.VISIBLE else View.GONE
            }
            searchRecentKeywordListLiveData.observe(viewLifecycleOwner) {
                @Suppress("UNCHECKED_CAST")
                binding.popularList.adapter = SearchButtonGridAdapter(it as List<Keyword>, this@LiveSearchFragment)
            }
            showLiveSearchResultLiveData.observe(viewLifecycleOwner) { showLiveSearchResult(it as LiveSearchResult) }
            showProductListLiveData.observe(viewLifecycleOwner) { showProductList(it as String) }
            showProductDetailsLiveData.observe(viewLifecycleOwner) {
                startActivity(Intent(requireContext(), ProductDetailActivity::class.java).putExtra("sku", it as String))
            }
            showErrorLiveData.observe(viewLifecycleOwner) { showError(it as Throwable) }
            fetchTrendingList()
            fetchRecentlySearchedKeyWords()
        }
    }

    /** The text in the search bar changed: an empty text shows the search home again. */
    fun searchQuery(query: String) {
        searchQuery = query
        if (query.isEmpty()) {
            showSearchHome(true)
        } else {
            viewModel.fetchLiveSearchResult(query)
        }
    }

    /** The search was submitted: the product list for the text. */
    fun submitQuery(query: String) {
        searchQuery = query
        viewModel.setProductListName(query)
        viewModel.navigateToProductList(query)
    }

    override fun onKeywordButtonClick(searchTerm: String) = submitQuery(searchTerm)

    override fun onKeywordClick(keywordString: String) = submitQuery(keywordString)

    override fun onProductClick(sku: String) = viewModel.navigateToProductDetails(sku)

    private fun showSearchHome(show: Boolean) {
        binding.emptyState.visibility = if (show) View.VISIBLE else View.GONE
        binding.historyList.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun showLiveSearchResult(result: LiveSearchResult) {
        // A result that comes back after the text was cleared is dropped.
        if (searchQuery.isNullOrEmpty()) return
        showSearchHome(false)
        binding.historyList.adapter = LiveSearchAdapter(
            result.suggestions?.keywords.orEmpty().toMutableList(),
            result.suggestions?.products.orEmpty().toMutableList(),
            requireContext(),
            this,
            viewModel.productImageUtils
        )
    }

    private fun showProductList(query: String) {
        viewModel.showProductList(null, null, null, query, true, null, false, false, null)
    }

    private fun showError(e: Throwable) {
        val message = when (e) {
            is NoNetworkException -> getString(R.string.check_internet)
            is BaseException -> getString(ErrorMapper.instance.getMessageId(e))
            else -> return
        }
        if (isAdded) Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        private const val GRID_COLUMNS = 2
    }
}
