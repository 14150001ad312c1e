package com.jd.vallario.ui.instoremode.storehome;

/**
 * inject() of Hilt_StoreHomeFragment casts its component to this to inject StoreHomeFragment.
 */
public interface StoreHomeFragment_GeneratedInjector {
  void injectStoreHomeFragment(StoreHomeFragment storeHomeFragment);
}
