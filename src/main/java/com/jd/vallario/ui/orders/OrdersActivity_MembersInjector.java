/*
 * Static setters that write the customer and cart repositories directly into OrdersActivity's
 * public fields, one setter per field. Each stores its argument as given.
 */
package com.jd.vallario.ui.orders;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class OrdersActivity_MembersInjector implements MembersInjector<OrdersActivity> {
  public static void injectCustomerRepositoryClean(OrdersActivity instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  public static void injectCartRepositoryClean(OrdersActivity instance,
      CartRepository cartRepositoryClean) {
    instance.cartRepositoryClean = cartRepositoryClean;
  }
}
