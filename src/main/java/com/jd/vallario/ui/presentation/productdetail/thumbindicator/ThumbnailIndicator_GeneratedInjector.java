/*
 * Declares the method that injects a ThumbnailIndicator's fields.
 */
package com.jd.vallario.ui.presentation.productdetail.thumbindicator;

public interface ThumbnailIndicator_GeneratedInjector {
   void injectThumbnailIndicator(ThumbnailIndicator thumbnailIndicator);
}
