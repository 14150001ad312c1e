/*
 * Returns the fully qualified name of OrdersListViewModel as a constant string.
 */
package com.jd.vallario.ui.orders.orderslist;

public abstract class OrdersListViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.orders.orderslist.OrdersListViewModel";
  }
}
