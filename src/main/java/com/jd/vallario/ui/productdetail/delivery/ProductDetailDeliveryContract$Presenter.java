/*
 * Presenter contract with one call that loads delivery details by product id.
 */
package com.jd.vallario.ui.productdetail.delivery;

import com.jd.vallario.ui.BasePresenter;

public interface ProductDetailDeliveryContract$Presenter extends BasePresenter {
    void loadDelivery(String productId);
}
