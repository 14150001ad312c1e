/*
 * Presenter contract for the description panel: one call loads a product by id with a boolean
 * flag.
 */
package com.jd.vallario.ui.productdetail.description;

import com.jd.vallario.ui.BasePresenter;

public interface ProductDetailDescriptionContract$Presenter extends BasePresenter {
    void loadProduct(String productId, boolean expanded);
}
