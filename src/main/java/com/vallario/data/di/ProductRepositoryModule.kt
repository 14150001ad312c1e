/*
 * Assembles the product repository from a remote data source, a local data store and a recently
 * viewed store, and exposes it only through the domain ProductRepository interface.
 */
package com.vallario.data.di

import com.vallario.data.repositories.product.ProductDataSource
import com.vallario.data.repositories.product.ProductDataStore
import com.vallario.data.repositories.product.ProductRepositoryDefault
import com.vallario.data.repositories.product.recentlyviewed.RecentlyViewedDataStore
import com.vallario.domain.repositories.ProductRepository

object ProductRepositoryModule {

    fun provideProductRepository(
        remoteDataSource: ProductDataSource,
        localDataStore: ProductDataStore,
        recentlyViewedDataStore: RecentlyViewedDataStore
    ): ProductRepository {
        // Arguments go in constructor order: remote source, local store, then recently viewed
        // store.
        return ProductRepositoryDefault(remoteDataSource, localDataStore, recentlyViewedDataStore)
    }
}
