/*
 * Streams orders as PagingData through a Pager with a page size of 20.
 */
package com.vallario.domain.usecase.orders

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.vallario.domain.entities.order.Order
import com.vallario.domain.repositories.pagingsource.OrdersListPagingSource

import javax.inject.Provider

import kotlinx.coroutines.flow.Flow

internal class GetOrdersUseCaseDefault(
    private val ordersListPagingSource: Provider<OrdersListPagingSource>
) : GetOrdersUseCase {

    override operator fun invoke(): Flow<PagingData<Order>> {
        // Paging needs a fresh PagingSource after each invalidation, so the factory asks the
        // Provider on every call rather than holding one instance.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { ordersListPagingSource.get() }
        ).flow
    }
}
