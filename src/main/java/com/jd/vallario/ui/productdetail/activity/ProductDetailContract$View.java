package com.jd.vallario.ui.productdetail.activity;

import android.content.Context;

import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.entities.product.Product;
import com.vallario.domain.entities.productlist.Value;
import com.vallario.domain.entities.wishlist.WishListItem;

import com.jd.vallario.ui.BaseView;

import java.util.List;

public interface ProductDetailContract$View extends BaseView {
    /**
     * Refresh the view for the given product after it was added to the basket.
     */
    void updateProduct(Product product);

    /**
     * Hide the size picker.
     */
    void hideSizeSelector();

    /**
     * Show the size picker.
     */
    void showSizeSelector();

    /**
     * Show size picker buttons
     */
    void showSizeOptions(String[] sizeLabels, String[] sizeCodes,
                         Product product);

    /**
     * The tag names the action the indicator belongs to; the presenter passes "basket" or
     * "wishlist".
     */
    void setProgress(boolean shown, String tag);

    void showWishlistAdded(String sku, WishListItem productInfo);

    /**
     * Takes the same tags as setProgress, so each action's button is toggled on its own.
     */
    void setActionEnabled(boolean enabled, String tag);

    void setCartCount(int totalQuantity);

    /**
     * Open the shopping cart/basket
     */
    void openCart();

    /**
     * Share a plain-text message.
     */
    void showShareText(String description);

    /**
     * Show the basket after a product was added to it.
     */
    void showBasket(Cart response, Product product);

    /**
     * Maps an error code to display text; the basket flow passes 27 when it gets 409.
     */
    String getErrorMessage(int errorCode);

    void showFilterOptions(List<Value> filterOptions);

    void setLoading(boolean progress);

    void showMessage(String msg);
    String getResourceString(int resId);
    Context getContext();
    void showProduct(Product product);
}
