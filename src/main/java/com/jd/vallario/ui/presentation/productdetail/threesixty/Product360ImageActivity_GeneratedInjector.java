/*
 * Declares the method that injects a SizeGuideFragment's fields.
 */
package com.jd.vallario.ui.presentation.productdetail.threesixty;

public interface Product360ImageActivity_GeneratedInjector {
   void injectProduct360ImageActivity(Product360ImageActivity activity);
}
