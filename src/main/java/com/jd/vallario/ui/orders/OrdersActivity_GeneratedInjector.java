/*
 * Declares the one call the component uses to fill an OrdersActivity's injected members.
 */
package com.jd.vallario.ui.orders;

public interface OrdersActivity_GeneratedInjector {
  void injectOrdersActivity(OrdersActivity ordersActivity);
}
