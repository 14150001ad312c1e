/*
 * Supplies a Paging 3 pager with the signed-in customer's orders, fetching each page through the
 * orders repository with the id taken from the customer repository. Keys are item offsets that
 * step by 20: load starts at 0 when no key is given and stops once a page returns fewer than 20
 * orders. Repository failures become LoadResult.Error instead of being thrown.
 */
package com.vallario.data.repositories.order

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.Order
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.OrdersRepository
import com.vallario.domain.repositories.pagingsource.OrdersListPagingSource

class OrdersListPagingSourceDefault constructor(
    private val ordersRepository: OrdersRepository,
    private val customerRepository: CustomerRepository
): OrdersListPagingSource() {

    /**
     * With no stored customer id the request still goes out, using an empty id.
     */
    private fun getCustomerId() = customerRepository.getCustomerId() ?: ""

    override fun getRefreshKey(state: PagingState<Int, Order>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        val nextKey = page?.nextKey

        return if (page != null && nextKey != null) {
            // A page whose nextKey is 40 gives a refresh key of 60; without a nextKey the prevKey
            // branch applies, and since load always sets prevKey to null, that branch returns
            // null.
            page.nextKey!! + 20
        } else if (page == null) {
            null
        } else {
            page.prevKey?.minus(20)
        }
    }



    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
        val page = params.key ?: 0
        val customerId = getCustomerId()

        return when(val result = ordersRepository.getOrders(customerId, page)) {
            is Result.Success<List<Order>> -> {
                LoadResult.Page(
                    data = result.data,
                    prevKey = null,
                    nextKey = if (result.data.size < 20) null else page + 20
                )
            }
            is Result.Error -> LoadResult.Error(result.throwable)
        }
    }
}
