/*
 * Single-method contract the component implements; Hilt_StoreSelectorListFragment.inject() casts
 * to it.
 */
package com.jd.vallario.ui.instoremode.storeselector.storeselectorlist;

public interface StoreSelectorListFragment_GeneratedInjector {
  void injectStoreSelectorListFragment(
      StoreSelectorListFragment storeSelectorListFragment);
}
