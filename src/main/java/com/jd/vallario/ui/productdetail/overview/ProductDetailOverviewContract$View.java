package com.jd.vallario.ui.productdetail.overview;

import android.content.Context;

import core.shared.lib.filter.option.FilterOption;
import core.shared.lib.model.entity.media.PhotoEntry;
import core.shared.lib.model.entity.delivery.PriceEntry;
import core.shared.lib.model.entity.product.Product;
import core.shared.lib.model.entity.product.RelatedItem;
import core.shared.lib.model.entity.meta.ProductTag;
import com.privirio.meshcommercesdk.retrofit.model.product.storestock.StockLocation;

import com.jd.vallario.ui.BaseView;
import com.jd.vallario.ui.productdetail.activity.ProductDetailTabClickListener;
import com.jd.vallario.ui.melneto.MelneToView;

import java.util.List;

/**
 * Typed on the overview presenter, so setPresenter from BaseView takes only that presenter type.
 */
public interface ProductDetailOverviewContract$View extends BaseView<ProductDetailOverviewContract$Presenter> {

    void showProduct(Product configurableProduct);

    void showImages(List<PhotoEntry> photos);

    void showSizeGuideButton();

    void showTitle(String productName);

    void showSubtitle(String brand);

    void showSizeUnavailable(String text);

    void showStockForPosition(List<FilterOption> stockLevels, int quantity);

    void showSizeStock(Product configurableProduct, int selectedSizeEntryPosition, String sizeName);

    void showPrice(String formattedPrice, String formattedWasPrice);

    void showAttributes(String productCode, String selectedColor);

    void showSizes(List<RelatedItem> sizes);

    void setProductSharingEnabled(boolean enabled);

    void showSharingOptions();

    void showStockLevels(List<FilterOption> stockList);

    void setAddToBasketEnabled(boolean enabled);

    void showRecommendation(Product productFromPrediction);

    void showRelatedProducts(List<Product> productSwatches);

    void showDeliveryOptions(List<PriceEntry> deliveryOptions, String productCode);

    void showFavourite(Product configurableProduct);

    void showMelneTo(MelneToView.MelneToVisitType productPage, List<ProductTag> melneToTags);

    void showProductInfo(Product configurableProduct);

    void clearSelection();

    void showProgress();

    void hideLoading();

    void showSizeChooser(boolean show, ProductDetailTabClickListener.SizesSelected sizeSelectedListener);

    /**
     * This method, getContext and getProductCode are the only ones here that return a value. The
     * others show, hide or enable parts of the screen.
     */
    boolean isStockAvailable();

    void showError(String errorMessage);

    void showMessage(String message);

    void showStoreStock(List<StockLocation> storeStock, boolean showChooser);

    void showStoreStockMessage(String message);

    void showProductSizeInfo(Product configurableProduct, String sizeString, String stockStatus);

    void showSizeMessage(String message, String type);

    void showBackInStockAlert();

    void setActionsEnabled(boolean enabled);

    void showDeliveryInfo(String productCode);

    void dismissDialog();

    /**
     * options, enabledStates and s arrive as separate arrays next to the product, so callers must
     * keep their entries in step by position.
     */
    void showSizeOptions(String[] options, boolean[] enabledStates, String[] s, Product configurableProduct);

    void showShareMessage(String message);

    /**
     * hideBasketCount is the matching call that takes the count away again.
     */
    void showBasketCount(int basketCount);

    void hideBasketCount();

    void hideSizeSelector();

    void hideSizeGuide();

    Context getContext();

    String getProductCode();
}
