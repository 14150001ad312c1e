/*
 * Returns the fully qualified view model class name, which serves as a Hilt string key.
 */
package com.jd.vallario.ui.account.customer.klarnainstore;

public abstract class KlarnaInstoreActivityViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.account.customer.klarnainstore.KlarnaInstoreActivityViewModel";
  }
}
