/*
 * Hilt_StoredCardsFragment.inject() casts its component to this to fill a StoredCardsFragment's
 * fields.
 */
package com.jd.vallario.ui.account.storedCards;

public interface StoredCardsFragment_GeneratedInjector
{
  void injectStoredCardsFragment(StoredCardsFragment storedCardsFragment);
}
