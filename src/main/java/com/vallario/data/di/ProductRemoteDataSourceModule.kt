/*
 * Builds the product layer's local data store and remote data source, and both share the fascia
 * configuration repository passed in. Unlike the other modules here, this is a class, so its
 * functions need an instance.
 */
package com.vallario.data.di

import com.vallario.data.api.services.ProductService
import com.vallario.data.common.NetworkStatus
import com.vallario.data.repositories.product.ProductDataSource
import com.vallario.data.repositories.product.ProductDataSourceDefault
import com.vallario.data.repositories.product.ProductDataStore
import com.vallario.data.repositories.product.ProductLocalDataStoreDefault
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.Dispatchers

class ProductRemoteDataSourceModule {

    fun provideProductLocalDataStore(fasciaConfigRepository: FasciaConfigRepository): ProductDataStore {
        return ProductLocalDataStoreDefault(fasciaConfigRepository)
    }

    fun provideProductRemoteDataSource(
        service: ProductService,
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository
    ): ProductDataSource {
        // The dispatcher is fixed here rather than taken as a parameter, so the remote source
        // always gets Dispatchers.IO and never one from CoroutineDispatcherModule.
        return ProductDataSourceDefault(networkStatus, service, fasciaConfigRepository, Dispatchers.IO)
    }
}
