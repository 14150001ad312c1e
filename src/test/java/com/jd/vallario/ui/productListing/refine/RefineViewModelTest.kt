package com.jd.vallario.ui.productListing.refine

import com.google.gson.GsonBuilder
import com.jd.vallario.server.ShopServer
import com.vallario.data.api.adapter.ProductDeserializer
import com.vallario.data.api.services.ProductService
import com.vallario.data.common.NetworkStatus
import com.vallario.data.repositories.product.ProductDataSourceDefault
import com.vallario.data.repositories.product.ProductLocalDataStoreDefault
import com.vallario.data.repositories.product.ProductRepositoryDefault
import com.vallario.data.repositories.product.recentlyviewed.RecentlyViewedDataStore
import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.productlist.ProductList
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.product.ApplyFiltersUseCaseDefault
import com.vallario.domain.usecase.product.GetApplyingFiltersUseCaseDefault
import com.vallario.domain.usecase.product.GetAvailableFiltersUseCaseDefault
import com.vallario.domain.usecase.product.GetSelectedFiltersUseCaseDefault
import com.vallario.domain.usecase.product.RemoveAllFiltersUseCaseDefault
import com.vallario.domain.usecase.product.RemoveFilterUseCaseDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/**
 * Refining a category's product list by a facet value, through the product repository and its
 * use cases against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
class RefineViewModelTest {

    private fun repository(): ProductRepositoryDefault {
        ShopServer.start()
        val gson = GsonBuilder().registerTypeAdapter(Product::class.java, ProductDeserializer()).create()
        val productService = Retrofit.Builder().baseUrl("https://prod.commerce.example/")
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(ProductService::class.java)
        val fasciaConfigRepository = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(FasciaConfigRepository::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getStoreName" -> "gb"
                "getChannelName" -> "android-app-phone"
                else -> throw UnsupportedOperationException(method.name)
            }
        } as FasciaConfigRepository
        val recentlyViewed = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(RecentlyViewedDataStore::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as RecentlyViewedDataStore
        val online = object : NetworkStatus {
            override fun isOnline() = true
        }
        return ProductRepositoryDefault(
            ProductDataSourceDefault(online, productService, fasciaConfigRepository, Dispatchers.IO),
            ProductLocalDataStoreDefault(fasciaConfigRepository),
            recentlyViewed
        )
    }

    private fun names(result: Result<ProductList>): List<String?> {
        assertTrue("the product list failed: $result", result is Result.Success)
        return (result as Result.Success).data.products!!.map { it.name }
    }

    @Test
    fun aChosenFacetValueNarrowsTheListAndClearingRestoresIt() = runBlocking {
        val productRepository = repository()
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
        viewModel.getAvailableFilters()
        assertEquals(true, viewModel.showAvailableFilterViewLiveData.value)
        val brand = viewModel.showAvailableFiltersLiveData.value!!.single { it.key == "brand" }
        assertEquals(listOf("Strider", "Keel"), brand.values.map { it?.value })

        // The screen ticks a value on its own copy of the facets; only applying carries it over.
        brand.values.first { it?.value == "Keel" }!!.selected = true
        assertTrue(viewModel.getApplyingFilters().isNullOrEmpty())
        viewModel.applyFilters()
        assertEquals(listOf("brand" to "Keel"), viewModel.getApplyingFilters()!!.map { it.key to it.value })
        assertEquals(listOf("Keel Court Low"), names(productRepository.getProductList()))

        viewModel.performClearAction()
        assertEquals(false, viewModel.showSelectedFilterViewLiveData.value)
        assertEquals(true, viewModel.showRefineLoadingIndicatorLiveData.value)
        assertEquals(Unit, viewModel.getProductsLiveData.value)
        assertFalse(viewModel.getApplyingFilters()!!.isNotEmpty())
        assertEquals(listOf("Strider Runner 2", "Keel Court Low"), names(productRepository.getProductList()))
    }
}
