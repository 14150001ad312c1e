/*
 * Implements the mini basket presenter by handing the repository's current cart to the CartUtil
 * singleton for subtotal, item and promotion group lookups. The subtotal is pushed to the view,
 * while items and groups are returned to the caller.
 */
package com.jd.vallario.ui.productdetail.miniBasket.presenters;

import com.vallario.domain.entities.cart.Content;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.util.CartUtil;

import com.jd.vallario.ui.productdetail.miniBasket.miniBasketContract.MiniBasketContract$Presenter;
import com.jd.vallario.ui.productdetail.miniBasket.miniBasketContract.MiniBasketContract$View;

import java.util.List;

/**
 * Every call reads the basket from CartRepository again, so results always reflect the basket at call
 * time and nothing is cached here.
 */
public class MiniBasketPresenter implements MiniBasketContract$Presenter {
    private final MiniBasketContract$View view;
    private CartRepository basketModel;

    public MiniBasketPresenter(MiniBasketContract$View view, CartRepository productService) {
        this.view = view;
        this.basketModel = productService;
        // Registers itself with the view in the constructor, so the view holds a presenter as soon
        // as this object exists.
        view.setPresenter(this);
    }

    @Override
    public void updateBasketTotal()
    {
        view.showBasketTotal(CartUtil.Companion.getInstance().getFormattedSubtotal(basketModel.getPeekCart()));
    }

    @Override
    public int getPromoGroupCount()
    {
        return CartUtil.Companion.getInstance().getPromoGroups(basketModel.getPeekCart()).size();
    }

    @Override
    public List<Content> getPromoGroupProducts(int groupNumber)
    {
        Content group = getPromoGroup(groupNumber);
        if(group != null)
        {
            return group.getProducts();
        }
        // Returns null rather than an empty list when no group exists at that index, so callers
        // must handle null.
        return null;
    }

    @Override
    public Content getPromoGroup(int groupNumber)
    {
        List<Content> promoGroups = CartUtil.Companion.getInstance().getPromoGroups(basketModel.getPeekCart());

        // With three groups, index 2 passes the size check and index 3 returns null.
        if( (promoGroups != null) && (promoGroups.size() > groupNumber))
        {
            return promoGroups.get(groupNumber);
        }
        return null;
    }

    @Override
    public List<Content> getBasketItems() {
        return CartUtil.Companion.getInstance().getBasketItems(basketModel.getPeekCart());
    }

    @Override
    public void start() {
    }
}
