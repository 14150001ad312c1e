/*
 * Declares what the product detail overview presenter can ask its screen to do. The screen renders
 * product data such as images, title, price, sizes, stock, delivery options and recommendations,
 * and it toggles controls, progress and dialogs and shows messages and errors. getContext,
 * getProductCode and isStockAvailable are the only members that return values, so through them the
 * presenter reads state back from the screen.
 */
package com.jd.vallario.ui.productdetail.overview;

import android.content.Context;

import com.vallario.domain.entities.productlist.Value;
import com.vallario.domain.entities.resizeimage.ResizedMainImage;
import com.vallario.domain.entities.cart.delivery.DeliveryMethod;
import com.vallario.domain.entities.product.Product;
import com.vallario.domain.entities.product.SortedOption;
import com.vallario.domain.entities.melneto.MessagesItem;
import com.vallario.domain.entities.stockchecker.StoreInfo;

import com.jd.vallario.ui.BaseView;
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailTabClickListener;
import com.jd.vallario.ui.melneto.MelneToView;

import java.util.List;

public interface ProductDetailOverviewContract$View extends BaseView<ProductDetailOverviewContract$Presenter> {

    void showProduct(Product configurableProduct);

    void showImages(List<ResizedMainImage> photos);

    void showSizeGuideButton();

    void showTitle(String productName);

    void showSubtitle(String brand);

    void showSizeUnavailable(String text);

    /**
     * Stock lists use the same Value entity that the presenter receives in setStockList.
     */
    void showStockForPosition(List<Value> stockLevels, int quantity);

    void showSizeStock(Product configurableProduct, int selectedSizeEntryPosition, String sizeName);

    void showPrice(String formattedPrice, String formattedWasPrice);

    void showAttributes(String productCode, String selectedColor);

    void showSizes(List<SortedOption> sizes);

    void setProductSharingEnabled(boolean enabled);

    void showSharingOptions();

    void showStockLevels(List<Value> stockList);

    void setAddToBasketEnabled(boolean enabled);

    void showRecommendation(Product productFromPrediction);

    void showRelatedProducts(List<Product> productSwatches);

    void showDeliveryOptions(List<DeliveryMethod> deliveryOptions, String productCode);

    void showFavourite(Product configurableProduct);

    void showMelneTo(MelneToView.MelneToVisitType productPage, List<MessagesItem> melneToTags);

    void showProductInfo(Product configurableProduct);

    void clearSelection();

    void showProgress();

    void hideLoading();

    /**
     * The listener type matches the one taken by the presenter's selectSize, so a listener given
     * there can be passed on here.
     */
    void showSizeChooser(boolean show, ProductDetailTabClickListener.SizesSelected sizeSelectedListener);

    boolean isStockAvailable();

    void showError(String errorMessage);

    void showMessage(String message);

    void showStoreStock(List<StoreInfo> storeStock, boolean showChooser);

    void showStoreStockMessage(String message);

    void showProductSizeInfo(Product configurableProduct, String sizeString, String stockStatus);

    void showSizeMessage(String message, String type);

    void showBackInStockAlert();

    void setActionsEnabled(boolean enabled);

    void showDeliveryInfo(String productCode);

    void dismissDialog();

    void showSizeOptions(String[] options, boolean[] enabledStates, String[] s, Product configurableProduct);

    void showShareMessage(String message);

    void showBasketCount(int basketCount);

    void hideBasketCount();

    void hideSizeSelector();

    void hideSizeGuide();

    Context getContext();

    String getProductCode();
}
