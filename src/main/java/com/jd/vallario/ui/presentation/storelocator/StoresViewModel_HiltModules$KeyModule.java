/*
 * Supplies the fully qualified StoresViewModel class name as a string key.
 */
package com.jd.vallario.ui.presentation.storelocator;

public abstract class StoresViewModel_HiltModules$KeyModule {
   public static String provide() {
      return "com.jd.vallario.ui.presentation.storelocator.StoresViewModel";
   }
}
