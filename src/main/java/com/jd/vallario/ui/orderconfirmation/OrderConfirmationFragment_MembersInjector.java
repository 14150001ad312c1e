/*
 * Static setters that assign a product image utility and a fascia config repository straight into
 * OrderConfirmationFragment's fields, one setter per field. Because they are set from this class,
 * those fields cannot be private.
 */
package com.jd.vallario.ui.orderconfirmation;

import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.util.IProductImageUtils;

import dagger.MembersInjector;

public abstract class OrderConfirmationFragment_MembersInjector implements MembersInjector<OrderConfirmationFragment> {
  public static void injectProdImageUtils(OrderConfirmationFragment instance,
      IProductImageUtils prodImageUtils) {
    instance.prodImageUtils = prodImageUtils;
  }

  public static void injectFasciaConfigRepository(OrderConfirmationFragment instance,
      FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }
}
