/*
 * The dialog's component is cast to this to inject an OrderStatusDialog.
 */
package com.jd.vallario.ui.orders.orderdetails.dialogs;

public interface OrderStatusDialog_GeneratedInjector
{
  void injectOrderStatusDialog(OrderStatusDialog orderStatusDialog);
}
