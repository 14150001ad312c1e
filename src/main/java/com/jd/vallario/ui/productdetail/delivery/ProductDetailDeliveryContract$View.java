/*
 * View contract that receives either delivery HTML or an integer error code.
 */
package com.jd.vallario.ui.productdetail.delivery;

import com.jd.vallario.ui.BaseView;

public interface ProductDetailDeliveryContract$View extends BaseView<ProductDetailDeliveryContract$Presenter> {

    void showError(int errorCode);

    void showDelivery(String html);
}
