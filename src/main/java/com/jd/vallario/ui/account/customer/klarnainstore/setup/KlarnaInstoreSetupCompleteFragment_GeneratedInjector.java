/*
 * The setup-complete fragment's Hilt component is cast to this to fill its fields.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.setup;

public interface KlarnaInstoreSetupCompleteFragment_GeneratedInjector {
  void injectKlarnaInstoreSetupCompleteFragment(
      KlarnaInstoreSetupCompleteFragment klarnaInstoreSetupCompleteFragment);
}
