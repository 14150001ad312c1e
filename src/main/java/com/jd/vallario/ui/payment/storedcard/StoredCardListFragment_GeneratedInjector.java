/*
 * Interface through which a Hilt component performs field injection on a StoredCardListFragment.
 */
package com.jd.vallario.ui.payment.storedcard;

public interface StoredCardListFragment_GeneratedInjector {
  void injectStoredCardListFragment(StoredCardListFragment storedCardListFragment);
}
