/*
 * The activity's Hilt component is cast to this to fill its fields.
 */
package com.jd.vallario.ui.account.customer.klarnainstore;

public interface KlarnaInstoreActivity_GeneratedInjector {
  void injectKlarnaInstoreActivity(KlarnaInstoreActivity klarnaInstoreActivity);
}
