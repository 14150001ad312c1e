/*
 * provide() checks the constant key string against null and returns it unchanged.
 */
package com.jd.vallario.ui.orders.orderslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OrdersListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrdersListViewModel_HiltModules$KeyModule.provide());
  }
}
