/*
 * Supplies the fully qualified StoreDetailsViewModel class name as a plain string key.
 */
package com.jd.vallario.ui.storelocator.storedetails;

public abstract class StoreDetailsViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.storelocator.storedetails.StoreDetailsViewModel";
  }
}
