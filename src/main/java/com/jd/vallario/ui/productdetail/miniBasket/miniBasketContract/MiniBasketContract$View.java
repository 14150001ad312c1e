/*
 * Declares the one callback a presenter uses to push the formatted basket subtotal to the view.
 */
package com.jd.vallario.ui.productdetail.miniBasket.miniBasketContract;

import com.jd.vallario.ui.BaseView;

public interface MiniBasketContract$View extends BaseView<MiniBasketContract$Presenter> {
    void showBasketTotal(String subtotal);
}
