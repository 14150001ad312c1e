/*
 * The fragment's component is cast to this to inject an OrderDetailFragmentV2.
 */
package com.jd.vallario.ui.orders.orderdetails;

public interface OrderDetailFragmentV2_GeneratedInjector
{
  void injectOrderDetailFragmentV2(OrderDetailFragmentV2 orderDetailFragmentV2);
}
