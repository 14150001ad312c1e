/*
 * Declares the method that injects a Product360ImageViewFragment's fields.
 */
package com.jd.vallario.ui.presentation.productdetail.threesixty;

public abstract class Product360ImageViewModel_HiltModules$KeyModule {
   public static String provide() {
      return "com.jd.vallario.ui.presentation.productdetail.threesixty.Product360ImageViewModel";
   }
}
