/*
 * Declares what ShopTheLookPresenter needs from its screen: display callbacks for products,
 * titles, stock and variant choices, loading, add-to-cart state and messages, plus the network
 * status, message text and Android Context the presenter reads back. The presenter attaches itself
 * through setPresenter when it is constructed.
 */
package com.jd.vallario.ui.shopthelook;

import android.content.Context;

import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.entities.product.Product;
import com.vallario.domain.entities.wishlist.WishListItem;

import com.jd.vallario.ui.BaseView;

import java.util.List;

public interface ShopTheLookContract$View extends BaseView<ShopTheLookContract$Presenter> {
    void loadData();
    void initViews();
    void showProducts(List<Product> products);
    void showTitle(String title);
    void onProductSelected(String productCode, Product product);
    void setLoading(boolean loading);
    void setAddToCartEnabled(boolean enabled);
    void showMessage(String message);
    void showServerError(int code);
    void showContent();
    void clearErrors();
    void showCartItem(WishListItem item);
    NetworkStatus getNetworkStatus();
    void showProductVariants(Product product, String[] variants);
    void showStockOptions(String[] names, boolean[] status, String[] codes, Product product);
    String getMessage(int code);
    Context getContext();
}
