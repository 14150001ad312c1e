/*
 * Declares what a product detail overview screen asks its presenter for: loading and reloading the
 * product, choosing sizes and quantities, checking online and store stock, adding to the basket,
 * sharing, back-in-stock alerts and event tracking. The presenter sends its results back through
 * the matching view contract.
 */
package com.jd.vallario.ui.productdetail.overview;

import android.content.Context;

import com.vallario.domain.entities.productlist.Value;
import com.vallario.domain.entities.product.Product;
import com.vallario.domain.entities.product.SortedOption;
import com.vallario.domain.entities.melneto.Experience;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.entities.stockchecker.StoreInfo;

import com.jd.vallario.ui.BasePresenter;
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailTabClickListener;

import java.util.List;

public interface ProductDetailOverviewContract$Presenter extends BasePresenter {

    void reloadProductDetails();

    void loadProduct();
    void onSizeChosen(String sizeAdded);

    void selectSize(ProductDetailTabClickListener.SizesSelected selectedListener,
                    NetworkStatus addressContext, String storeStockSku,
                    int quantity, boolean showChooser, boolean notifyBackInStockVisible, String sizeName);

    void checkStock(NetworkStatus addressContext, String sku);
    /**
     * Marking addressContext final here has no effect on implementations, because final on an
     * interface method parameter does not bind them.
     */
    void addItemToBasket(final NetworkStatus addressContext, String sku,
                         int quantity, boolean showChooser, boolean notifyBackInStockVisible, String sizeName);
    /**
     * Unlike addItemToBasket, this variant takes a store, a business configuration and a Context
     * instead of a NetworkStatus and a quantity.
     */
    void addToBasket(String selectedStore, String selectedSku, Experience businessConfig, Context context);

    void selectSizeOption(SortedOption option, String selectedStore, int selectedQuantity);
    // Size options maintenance
    List<SortedOption> getSizes();
    void setStockList(List<Value> stockList);

    void checkStoreStock(StoreInfo storeLocation, String selectedStore, String storeStockSku, NetworkStatus addressQuery);

    void onStoreStockSelected(int selectedQuantity, Product selectedProduct, Context context, NetworkStatus query, String selectedStore);

    void shareProduct(String selectedSku);

    void notifyBackInStock(String sizeName);

    void trackEvent(String className);
}
