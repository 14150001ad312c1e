/*
 * Checks the product list for one category, read through ProductRepositoryDefault.
 * repositoryAtShopServer wires it to a live ProductService, a ProductLocalDataStoreDefault and a
 * recently viewed store that throws on any call. The category is state set on the repository
 * before the list is asked for, and the paging state left behind decides isMoreAvailable.
 */
package com.vallario.data.repositories.product

import com.google.gson.GsonBuilder
import com.jd.vallario.server.ShopServer
import com.vallario.data.api.adapter.ProductDeserializer
import com.vallario.data.api.services.ProductService
import com.vallario.data.repositories.customer.ShopServerStore
import com.vallario.data.repositories.product.recentlyviewed.RecentlyViewedDataStore
import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A category's product list through the repository, its local store and ProductService against
 * the stand-in shop server.
 */
class ProductRepositoryDefaultTest {

    @Test
    fun aCategorysProductListComesFromTheServerAndTheStoreKeepsItsPaging() = runBlocking {
        val productRepository = repositoryAtShopServer()

        // Has to come before getProductList, which fetches for the category set here.
        productRepository.setCategory("men/footwear")
        val result = productRepository.getProductList()

        assertTrue("the product list failed: $result", result is Result.Success)
        val names = (result as Result.Success).data.products!!.map { it.name }
        // The names are compared in the order the server returned them.
        assertEquals(listOf("Strider Runner 2", "Keel Court Low"), names)
        // Both products came back in one page, so no further page is reported.
        assertEquals(false, productRepository.isMoreAvailable())
    }

    /**
     * Kept in a companion so other tests can build the same repository.
     */
    companion object {
        /** The product repository as the app builds it, reaching the stand-in shop server. */
        fun repositoryAtShopServer(): ProductRepositoryDefault {
            ShopServer.start()
            // Product is read by ProductDeserializer rather than by Gson's reflection.
            val gson = GsonBuilder().registerTypeAdapter(Product::class.java, ProductDeserializer()).create()
            val productService = Retrofit.Builder().baseUrl("https://prod.commerce.example/")
                .addConverterFactory(GsonConverterFactory.create(gson)).build()
                .create(ProductService::class.java)
            val fasciaConfigRepository = ShopServerStore.fasciaConfig()
            // Answers nothing, so any call to it throws UnsupportedOperationException.
            val recentlyViewed = ShopServerStore.answering<RecentlyViewedDataStore>()
            val online = ShopServerStore.online
            return ProductRepositoryDefault(
                ProductDataSourceDefault(online, productService, fasciaConfigRepository, Dispatchers.IO),
                ProductLocalDataStoreDefault(fasciaConfigRepository),
                recentlyViewed
            )
        }
    }
}
