package com.jd.vallario.ui.productdetail.miniBasket.presenters;

import core.shared.lib.data.cart.CartService;
import core.shared.lib.model.entity.basket.BasketItem;
import core.shared.lib.util.AppConfig;

import com.jd.vallario.ui.productdetail.miniBasket.miniBasketContract.MiniBasketContract$Presenter;
import com.jd.vallario.ui.productdetail.miniBasket.miniBasketContract.MiniBasketContract$View;

import java.util.List;

/**
 * Every call reads the basket from CartService again, so results always reflect the basket at call
 * time and nothing is cached here.
 */
public class MiniBasketPresenter implements MiniBasketContract$Presenter {
    private final MiniBasketContract$View view;
    private CartService basketModel;

    public MiniBasketPresenter(MiniBasketContract$View view, CartService productService) {
        this.view = view;
        this.basketModel = productService;
        // The presenter registers itself with the view. Build it before the fragment's onCreate
        // runs, or the view has no presenter and skips start() and its list setup.
        view.setPresenter(this);
    }

    @Override
    public void updateBasketTotal()
    {
        view.showBasketTotal(AppConfig.getInstance().getBasketTotal(basketModel.getBasket()));
    }

    @Override
    public int getPromoGroupCount()
    {
        return AppConfig.getInstance().getPromoGroups(basketModel.getBasket()).size();
    }

    @Override
    public List<BasketItem> getPromoGroupProducts(int groupNumber)
    {
        // Returns null, not an empty list, when the group index is out of range.
        BasketItem group = getPromoGroup(groupNumber);
        if(group != null)
        {
            return group.getItems();
        }
        return null;
    }

    @Override
    public BasketItem getPromoGroup(int groupNumber)
    {
        List<BasketItem> promoGroups = AppConfig.getInstance().getPromoGroups(basketModel.getBasket());

        // Out-of-range indexes give null instead of throwing. groupNumber must not be negative,
        // because a negative index still reaches get().
        if( (promoGroups != null) && (promoGroups.size() > groupNumber))
        {
            return promoGroups.get(groupNumber);
        }
        return null;
    }

    @Override
    public List<BasketItem> getBasketItems() {
        return AppConfig.getInstance().getBasketItems(basketModel.getBasket());
    }

    @Override
    public void start() {
    }
}
