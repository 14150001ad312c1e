/*
 * provide() passes the constant key string through checkNotNullFromProvides, which fails only on
 * null, so the string comes back unchanged.
 */
package com.jd.vallario.ui.orders.orderdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderDetailViewModel_HiltModules$KeyModule.provide());
  }
}
