/*
 * Declares the calls a mini basket view makes on its presenter: refreshing the subtotal, reading
 * basket items, and reading promotion groups by zero-based index.
 */
package com.jd.vallario.ui.productdetail.miniBasket.miniBasketContract;

import com.vallario.domain.entities.cart.Content;

import com.jd.vallario.ui.BasePresenter;

import java.util.List;

public interface MiniBasketContract$Presenter extends BasePresenter {
    void updateBasketTotal();
    int getPromoGroupCount();
    List<Content> getPromoGroupProducts(int groupNumber);
    Content getPromoGroup(int groupNumber);
    List<Content> getBasketItems();
}
