/*
 * The fragment's component is cast to this to inject an OrdersListFragment.
 */
package com.jd.vallario.ui.orders.orderslist;

public interface OrdersListFragment_GeneratedInjector
{
  void injectOrdersListFragment(OrdersListFragment ordersListFragment);
}
