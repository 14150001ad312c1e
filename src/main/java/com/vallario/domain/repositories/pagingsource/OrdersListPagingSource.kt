/*
 * Base paging source that loads Order items by Int page key, with a shared page size.
 */
package com.vallario.domain.repositories.pagingsource

import androidx.paging.PagingSource
import com.vallario.domain.entities.order.Order

abstract class OrdersListPagingSource : PagingSource<Int, Order>() {

  companion object {
    const val ORDERS_PAGE_SIZE = 20
  }
}
