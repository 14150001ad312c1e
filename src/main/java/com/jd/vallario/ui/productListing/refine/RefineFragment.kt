/*
 * Builds the filter panel of a product listing. It shares the parent fragment's
 * ProductListViewModel, draws available facets, selected-filter chips and a loader from that
 * model's LiveData streams, and sends apply, reset and chip-removal actions back to it. A host
 * registers an OnRefineFragmentInteractionListener to be told to reload products or close the
 * panel. On view creation the buttons are wired first, then updateFilters asks the model for data
 * that arrives through the observers.
 */
package com.jd.vallario.ui.productListing.refine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.jd.vallario.R
import com.jd.vallario.ui.list.RecyclerItemDecoration
import com.jd.vallario.ui.productListing.ProductListViewModel
import com.vallario.domain.entities.product.ProductFilter
import com.vallario.domain.entities.productlist.Facet
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RefineBinding
import logging.ErrorLogger

@AndroidEntryPoint
class RefineFragment : Hilt_RefineFragment() {

    private lateinit var binding: RefineBinding

    /**
     * Scoped to the parent fragment so this panel and the listing share one model instance; this
     * fragment must therefore be hosted as a child fragment, or requireParentFragment throws on
     * first access.
     */
    private val viewModel: ProductListViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Nullable so every callback is skipped while no host is registered; it is cleared in
     * onDestroy.
     */
    private var refineFragmentListener: OnRefineFragmentInteractionListener? = null

    //region Life-cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        binding = RefineBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        refineFragmentListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iniUI()
        // Runs before the observers below are attached; LiveData hands its latest value to each
        // new active observer, so results posted in the meantime still arrive.
        updateFilters()

        viewModel.showAvailableFiltersLiveData.observe(viewLifecycleOwner) { showAvailableFilters(it) }
        viewModel.showAvailableFilterViewLiveData.observe(viewLifecycleOwner) { showAvailableFilterView(it) }
        viewModel.showSelectedFilterViewLiveData.observe(viewLifecycleOwner) { showSelectedFilterView(it) }
        viewModel.showRefineLoadingIndicatorLiveData.observe(viewLifecycleOwner) { showRefineLoadingIndicator(it) }
        // The emitted value is ignored; each emission only asks the host to reload products.
        viewModel.getProductsLiveData.observe(viewLifecycleOwner) { getProducts() }
        viewModel.showSelectedFiltersLiveData.observe(viewLifecycleOwner) { showSelectedFilters(it) }
    }
    //endregion

    //region Private helper methods
    private fun iniUI() {
        binding.refineBottomBar.visibility = View.VISIBLE
        // The view model applies the filters before the host reloads the list and hides the panel.
        binding.applyButton.setOnClickListener {
            viewModel.applyFilters()
            refineFragmentListener?.apply {
                updateProductList()
                hideRefineMenu()
            }
        }
        // Reset clears filters, resends impressions and tracks the applying filters only when the
        // model returns non-null.
        binding.resetButton.setOnClickListener {
            viewModel.performClearAction()
            viewModel.sendImpressionsForProducts()
            viewModel.getApplyingFilters()?.let { viewModel.trackSetProductListFilters(it) }
        }
    }

    private fun getProducts() {
        refineFragmentListener?.updateProductList()
    }

    companion object {

        fun newInstance(): RefineFragment {
            return RefineFragment()
        }
    }
    //endregion

    //region Public methods
    fun setRefineFragmentListener(listener: OnRefineFragmentInteractionListener) {
        try {
            refineFragmentListener = listener
        } catch (ex: RuntimeException) {
            ErrorLogger.log(ex, true)
        }
    }

    fun showRefineLoadingIndicator(show: Boolean) {
        // Updates that arrive while the fragment is not attached are dropped.
        if (isAdded) {
            binding.refineListLoader.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
    //endregion

    //region show data methods

    internal fun showAvailableFilters(availableFilters: List<Facet>) {
        if (isAdded) {
            // A new adapter is built for every emission, replacing the previous list contents, and
            // the empty-state view is hidden.
            val facetListAdapter = FacetListAdapter(availableFilters)
            binding.avaiableFacetList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                itemAnimator = DefaultItemAnimator()
                adapter = facetListAdapter
                isNestedScrollingEnabled = false
                addItemDecoration(RecyclerItemDecoration(requireContext(), R.drawable.recycler_item_drawable))
            }
            binding.refineListEmpty.visibility = View.GONE
        }
    }

    internal fun showAvailableFilterView(show: Boolean) {
        if (isAdded) {
            binding.avaiableFacetList.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    internal fun showSelectedFilterView(show: Boolean) {
        with(binding) {
            if (isAdded) {
                selectedFacetList.visibility = if (show) View.VISIBLE else View.GONE
                countText.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }

    internal fun showSelectedFilters(selectedFilters: List<ProductFilter>) {
        if (isAdded) {
            // Chips are rebuilt from scratch on each emission; an empty list leaves the group
            // empty.
            binding.selectedFacetList.removeAllViews()
            selectedFilters.forEach { filter ->
                val facetDisplayName = filter.facetDisplayName?.let { "$it: " } ?: ""
                val valueDisplayName = filter.valueDisplayName
                val chip: Chip = layoutInflater.inflate(R.layout.selected_filter_item, null) as Chip
                chip.text = facetDisplayName + valueDisplayName
                chip.isCloseIconVisible = filter.isCancellable
                // Only cancellable filters get a close icon and listener; other chips cannot be
                // removed here.
                if (filter.isCancellable) {
                    chip.setOnCloseIconClickListener {
                        // The chip is removed at once, before the model drops the filter and the
                        // host reloads with the loader shown.
                        binding.selectedFacetList.removeView(it)
                        viewModel.removeFilter(filter)
                        showRefineLoadingIndicator(true)
                        refineFragmentListener?.updateProductList()
                    }
                }
                binding.selectedFacetList.addView(chip)
            }
        }
    }

    /**
     * Public so the host can refresh the panel; results come back through the LiveData observers
     * rather than return values.
     */
    fun updateFilters() {
        viewModel.getAvailableFilters()
        viewModel.getSelectedFilters()
        viewModel.sendImpressionsForProducts()
        viewModel.getApplyingFilters()?.let { viewModel.trackSetProductListFilters(it) }
    }
    //endregion

    interface OnRefineFragmentInteractionListener {
        /**
         * Called on apply, on chip removal and on every getProductsLiveData emission.
         */
        fun updateProductList()
        fun hideRefineMenu()
    }
}
