/*
 * Supplies the fully qualified Product360ImageViewModel class name as a constant string key.
 */
package com.jd.vallario.ui.presentation.productdetail.threesixty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class Product360ImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   public static String provide() {
      return Preconditions.checkNotNullFromProvides(Product360ImageViewModel_HiltModules$KeyModule.provide());
   }
}
