/*
 * Writes the FasciaConfigRepository straight into the dialog's field. That field must be visible
 * within this package for the assignment to compile.
 */
package com.jd.vallario.ui.orders.orderdetails.dialogs;

import com.vallario.domain.repositories.FasciaConfigRepository;
import dagger.MembersInjector;

public abstract class OrderStatusDialog_MembersInjector implements MembersInjector<OrderStatusDialog> {
  public static void injectFasciaConfigRepository(OrderStatusDialog instance, FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }
}
