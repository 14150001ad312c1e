/*
 * Drives a product refine screen by relaying filter use cases into LiveData that the view
 * observes. getAvailableFilters keeps the clone() result of each available facet in a private list
 * and publishes that list. applyFilters later writes the held facets' values back onto the use
 * case's facets, matched by key, and then calls the apply use case, so it relies on
 * getAvailableFilters having run first. getSelectedFilters publishes the current selection, and
 * performClearAction removes all filters and signals a product reload.
 */
package com.jd.vallario.ui.productListing.refine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.vallario.domain.entities.product.ProductFilter
import com.vallario.domain.entities.productlist.Facet
import com.vallario.domain.usecase.product.ApplyFiltersUseCase
import com.vallario.domain.usecase.product.GetApplyingFiltersUseCase
import com.vallario.domain.usecase.product.GetAvailableFiltersUseCase
import com.vallario.domain.usecase.product.GetSelectedFiltersUseCase
import com.vallario.domain.usecase.product.RemoveAllFiltersUseCase
import com.vallario.domain.usecase.product.RemoveFilterUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import com.vallario.domain.navigation.ProductFilter as MESHProductFilter

@Instrumented
class RefineViewModel constructor(
    private val getAvailableFiltersUseCase: GetAvailableFiltersUseCase,
    private val removeAllFiltersUseCase: RemoveAllFiltersUseCase,
    private val getSelectedFiltersUseCase: GetSelectedFiltersUseCase,
    private val getApplyingFiltersUseCase: GetApplyingFiltersUseCase,
    private val removeFilterUseCase: RemoveFilterUseCase,
    private val applyFiltersUseCase: ApplyFiltersUseCase
    ): ViewModel() {

    private val _showAvailableFiltersLiveData = MutableLiveData<List<Facet>?>()
    val showAvailableFiltersLiveData: LiveData<List<Facet>?> = _showAvailableFiltersLiveData

    private val _showAvailableFilterViewLiveData = MutableLiveData<Boolean?>()
    val showAvailableFilterViewLiveData: LiveData<Boolean?> = _showAvailableFilterViewLiveData

    private val _showSelectedFilterViewLiveData = MutableLiveData<Boolean?>()
    val showSelectedFilterViewLiveData: LiveData<Boolean?> = _showSelectedFilterViewLiveData

    private val _showRefineLoadingIndicatorLiveData = MutableLiveData<Boolean?>()
    val showRefineLoadingIndicatorLiveData: LiveData<Boolean?> = _showRefineLoadingIndicatorLiveData

    private val _getProductsLiveData = MutableLiveData<Unit?>()
    val getProductsLiveData: LiveData<Unit?> = _getProductsLiveData

    private val _showSelectedFiltersLiveData = MutableLiveData<List<ProductFilter>?>()
    val showSelectedFiltersLiveData: LiveData<List<ProductFilter>?> = _showSelectedFiltersLiveData

    /**
     * Set only by getAvailableFilters; while it is null, applyFilters writes nothing back but
     * still applies.
     */
    private var filters: List<Facet>? = null

    fun applyFilters() {
        // Values are written back only when the use case returns a non-null, non-empty list;
        // applyFiltersUseCase runs in every case.
        getAvailableFiltersUseCase()?.let { safeFactes ->
            if(safeFactes.isNotEmpty()) {
                filters?.let { facets ->
                    facets.forEach { facet ->
                        val availableFacet = safeFactes.first { it.key == facet.key }
                        // Only values are carried over; the available facet's other fields keep
                        // what the use case holds.
                        availableFacet.values = facet.values
                    }
                }
            }
        }
        applyFiltersUseCase()
    }

    fun getAvailableFilters() {
        // A null result leaves both LiveData untouched, and an empty list only hides the
        // available-filter view.
        getAvailableFiltersUseCase()?.let { facets ->
            if(facets.isNotEmpty()) {
                _showAvailableFilterViewLiveData.value = true
                val clonedFacets = facets.map { it.clone() }
                filters = clonedFacets
                _showAvailableFiltersLiveData.value = clonedFacets
            } else {
                _showAvailableFilterViewLiveData.value = false
            }
        }
    }

    fun getMESHProductFilter(filter: ProductFilter) : MESHProductFilter {
        // Converts by serialising to JSON and parsing into the navigation ProductFilter type, so
        // fields carry over only where JSON names match; Gson skips unmatched names.
        return Gson().fromJson(Gson().toJson(filter), MESHProductFilter::class.java)
    }

    fun getSelectedFilters() {
        // An empty selection leaves the last published list in place and only hides the selected
        // view.
        getSelectedFiltersUseCase().let { productFilters ->
            if(productFilters.isNotEmpty()) {
                _showSelectedFiltersLiveData.value = productFilters
                _showSelectedFilterViewLiveData.value = true
            } else {
                _showSelectedFilterViewLiveData.value = false
            }
        }
    }

    /**
     * Hides the selected view before removing filters, then turns on the loading indicator and
     * emits Unit on getProductsLiveData for observers to act on.
     */
    fun performClearAction() {
        _showSelectedFilterViewLiveData.value = false
        removeAllFiltersUseCase()
        _showRefineLoadingIndicatorLiveData.value = true
        _getProductsLiveData.value = Unit
    }

    /**
     * This and removeFilter pass straight through to their use cases without updating any
     * LiveData.
     */
    fun getApplyingFilters(): List<ProductFilter>? {
        return getApplyingFiltersUseCase()
    }

    fun removeFilter(productFilter: ProductFilter) {
        removeFilterUseCase(productFilter)
    }
}
