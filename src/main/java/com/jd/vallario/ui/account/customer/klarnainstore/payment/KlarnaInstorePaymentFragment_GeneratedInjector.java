/*
 * The payment fragment's Hilt component is cast to this to fill its fields.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.payment;

public interface KlarnaInstorePaymentFragment_GeneratedInjector {
  void injectKlarnaInstorePaymentFragment(KlarnaInstorePaymentFragment klarnaInstorePaymentFragment);
}
