/*
 * Declares the method that injects a Product360ImageActivity's fields.
 */
package com.jd.vallario.ui.presentation.productdetail.threesixty;

public interface Product360ImageViewFragment_GeneratedInjector {
   void injectProduct360ImageViewFragment(Product360ImageViewFragment fragment);
}
