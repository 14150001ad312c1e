package com.vallario.domain.repositories.pagingsource

import a1.s0_2
import com.vallario.domain.entities.order.OrderElement

abstract class OrdersListPagingSource : s0_2<Int, OrderElement>() {

  companion object {
    /**
     * Page size shared by every subclass: 20 orders per page.
     */
    const val ORDERS_PAGE_SIZE = 20
  }
}
