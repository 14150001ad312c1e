/*
 * Injects the cart repository by assigning it straight to the PaypalPaymentFragment field, so that
 * field must be non-private and visible within this package.
 */
package com.jd.vallario.ui.payment.paypal;

import com.vallario.domain.repositories.CartRepository;

import dagger.MembersInjector;

public abstract class PaypalPaymentFragment_MembersInjector implements MembersInjector<PaypalPaymentFragment> {
  public static void injectCartRepositoryClean(PaypalPaymentFragment instance,
      CartRepository cartRepositoryClean) {
    instance.cartRepositoryClean = cartRepositoryClean;
  }
}
