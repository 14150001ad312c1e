package com.jd.vallario.ui.productdetail.miniBasket.miniBasketContract;

import core.shared.lib.model.entity.basket.BasketItem;

import com.jd.vallario.ui.BasePresenter;

import java.util.List;

/**
 * The mini basket reads all of its data from here on demand.
 */
public interface MiniBasketContract$Presenter extends BasePresenter {
    void updateBasketTotal();
    int getPromoGroupCount();
    /**
     * groupNumber is a zero-based index, below getPromoGroupCount().
     */
    List<BasketItem> getPromoGroupProducts(int groupNumber);
    BasketItem getPromoGroup(int groupNumber);
    List<BasketItem> getBasketItems();
}
