/*
 * Drives one refine view model over one product repository set to a category, and checks the list
 * that repository returns before a brand is applied, after it, and after the filters are cleared.
 * All six use cases wrap that same repository, so the view model and the direct getProductList
 * calls share one filter state. The steps must run in this order: available filters are loaded
 * before a value can be ticked, and applyFilters runs before the repository's list narrows.
 */
package com.jd.vallario.ui.productListing.refine

import com.vallario.data.repositories.product.ProductRepositoryDefaultTest
import com.vallario.domain.common.Result
import com.vallario.domain.entities.productlist.ProductList
import com.vallario.domain.usecase.product.ApplyFiltersUseCaseDefault
import com.vallario.domain.usecase.product.GetApplyingFiltersUseCaseDefault
import com.vallario.domain.usecase.product.GetAvailableFiltersUseCaseDefault
import com.vallario.domain.usecase.product.GetSelectedFiltersUseCaseDefault
import com.vallario.domain.usecase.product.RemoveAllFiltersUseCaseDefault
import com.vallario.domain.usecase.product.RemoveFilterUseCaseDefault
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Refining a category's product list by a facet value, through the product repository and its
 * use cases against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
class RefineViewModelTest {

    /**
     * Fails the test with the result in its message unless the list loaded. Products is asserted
     * non-null, so a success without products throws rather than giving an empty list.
     */
    private fun names(result: Result<ProductList>): List<String?> {
        assertTrue("the product list failed: $result", result is Result.Success)
        return (result as Result.Success).data.products!!.map { it.name }
    }

    @Test
    fun aChosenFacetValueNarrowsTheListAndClearingRestoresIt() = runBlocking {
        // Every later call in this test goes through this one repository, so the category set here
        // applies to all of them.
        val productRepository = ProductRepositoryDefaultTest.repositoryAtShopServer()
        productRepository.setCategory("men/footwear")
        assertEquals(listOf("Strider Runner 2", "Keel Court Low"), names(productRepository.getProductList()))

        val viewModel = RefineViewModel(
            GetAvailableFiltersUseCaseDefault(productRepository),
            RemoveAllFiltersUseCaseDefault(productRepository),
            GetSelectedFiltersUseCaseDefault(productRepository),
            GetApplyingFiltersUseCaseDefault(productRepository),
            RemoveFilterUseCaseDefault(productRepository),
            ApplyFiltersUseCaseDefault(productRepository),
        )
        // The assertions read the LiveData values straight after this call, so loading must have
        // set them by the time it returns.
        viewModel.getAvailableFilters()
        assertEquals(true, viewModel.showAvailableFilterViewLiveData.value)
        val brand = viewModel.showAvailableFiltersLiveData.value!!.single { it.key == "brand" }
        assertEquals(listOf("Strider", "Keel"), brand.values.map { it?.value })

        // The screen ticks a value on its own copy of the facets; only applying carries it over (beside the shop's current sort).
        brand.values.first { it?.value == "Keel" }!!.selected = true
        // Before applying, only the sort is among the applying filters, because ticking Keel
        // changed the view model's facet copy alone.
        assertEquals(listOf("sort" to "recommended"), viewModel.getApplyingFilters()!!.map { it.key to it.value })
        viewModel.applyFilters()
        assertEquals(listOf("sort" to "recommended", "brand" to "Keel"), viewModel.getApplyingFilters()!!.map { it.key to it.value })
        // The repository's next list carries the brand, so only the Keel product remains.
        assertEquals(listOf("Keel Court Low"), names(productRepository.getProductList()))

        // Clearing hides the selected-filter view, shows the loading indicator, signals a reload
        // with Unit and leaves no applying filters, not even the sort. The repository then returns
        // both products again.
        viewModel.performClearAction()
        assertEquals(false, viewModel.showSelectedFilterViewLiveData.value)
        assertEquals(true, viewModel.showRefineLoadingIndicatorLiveData.value)
        assertEquals(Unit, viewModel.getProductsLiveData.value)
        assertFalse(viewModel.getApplyingFilters()!!.isNotEmpty())
        assertEquals(listOf("Strider Runner 2", "Keel Court Low"), names(productRepository.getProductList()))
    }
}
