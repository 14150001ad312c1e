/*
 * Single-method contract the component implements; Hilt_StoreSelectorFragment.inject() casts to
 * it.
 */
package com.jd.vallario.ui.instoremode.storeselector.container;

public interface StoreSelectorFragment_GeneratedInjector {
  void injectStoreSelectorFragment(
      StoreSelectorFragment storeSelectorFragment);
}
