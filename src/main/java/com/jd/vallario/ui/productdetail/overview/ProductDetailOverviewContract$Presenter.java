package com.jd.vallario.ui.productdetail.overview;

import android.content.Context;

import core.shared.lib.filter.option.FilterOption;
import core.shared.lib.model.entity.product.Product;
import core.shared.lib.model.entity.product.RelatedItem;
import core.shared.lib.model.entity.meta.ConfigHelper;
import core.shared.lib.util.AddressContext;
import core.shared.lib.util.AddressQuery;
import com.privirio.meshcommercesdk.retrofit.model.product.storestock.StockLocation;

import com.jd.vallario.ui.BasePresenter;
import com.jd.vallario.ui.productdetail.activity.ProductDetailTabClickListener;

import java.util.List;

/**
 * The view calls these methods and receives results back through the show and hide methods of
 * ProductDetailOverviewContract$View.
 */
public interface ProductDetailOverviewContract$Presenter extends BasePresenter {

    void reloadProductDetails();

    void loadProduct();
    void onSizeChosen(String sizeAdded);

    /**
     * selectSize takes the same quantity, chooser and back-in-stock flags and size name as
     * addItemToBasket, alongside the selection listener.
     */
    void selectSize(ProductDetailTabClickListener.SizesSelected selectedListener,
                    AddressContext addressContext, String storeStockSku,
                    int quantity, boolean showChooser, boolean notifyBackInStockVisible, String sizeName);

    void checkStock(AddressContext addressContext, String sku);
    void addItemToBasket(final AddressContext addressContext, String sku,
                         int quantity, boolean showChooser, boolean notifyBackInStockVisible, String sizeName);
    /**
     * This overload works from a chosen store and SKU rather than from an AddressContext.
     */
    void addToBasket(String selectedStore, String selectedSku, ConfigHelper businessConfig, Context context);

    void selectSizeOption(RelatedItem option, String selectedStore, int selectedQuantity);
    // Size options maintenance
    List<RelatedItem> getSizes();
    void setStockList(List<FilterOption> stockList);

    void checkStoreStock(StockLocation storeLocation, String selectedStore, String storeStockSku, AddressQuery addressQuery);

    void onStoreStockSelected(int selectedQuantity, Product selectedProduct, Context context, AddressQuery query, String selectedStore);

    void shareProduct(String selectedSku);

    void notifyBackInStock(String sizeName);

    void trackEvent(String className);
}
