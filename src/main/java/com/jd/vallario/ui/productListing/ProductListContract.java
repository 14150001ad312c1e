/*
 * Pairs the older product list screen's view with its presenter: View extends BaseView typed on
 * this Presenter, so the presenter drives every listing call on the view. The view's methods cover
 * setup, loading indicators, the listing and its filters, visibility toggles, product detail and
 * size choices, bag and wishlist results, and messages.
 */
package com.jd.vallario.ui.productListing;

import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.entities.product.Product;
import com.vallario.domain.entities.product.ProductFilter;
import com.vallario.domain.entities.productlist.Facet;
import com.vallario.domain.entities.wishlist.WishListItem;

import com.jd.vallario.ui.BasePresenter;
import com.jd.vallario.ui.BaseView;

import java.util.List;

/**
 * The older product list screen's contract: the view that ProductListPresenter drives and the
 * presenter the view starts.
 */
public interface ProductListContract {

    interface View extends BaseView<Presenter> {
        void initViews();
        void initToolbar();
        void initList();
        void initFilters();
        void initListeners();

        void showLoading(boolean loading);
        void showPagingLoading(boolean loading);
        void showAddingProgress(boolean shown);
        void hideDialog();

        /**
         * The title and the product count arrive together, so the header gets both in one call.
         */
        void showListingHeader(String title, int productCount);
        void showProducts(List<Product> products);
        void showTopProducts(List<Product> products);
        void clearProducts();
        void onProductsLoaded();
        /**
         * Takes a start and an end position; the contract does not say whether end is included.
         */
        void refreshMelneToRange(int start, int end);
        void updateListingState(List<ProductFilter> selectedFilters);
        void showFilters(List<Facet> filters);

        void setFilterButtonVisible(boolean visible);
        void setFilterBarVisible(boolean visible);
        void setSortButtonVisible(boolean visible);
        void setProductListVisible(boolean visible);
        void setNoConnectionVisible(boolean visible);

        /**
         * Receives the product's code and its position in the list along with the product itself.
         */
        void openProductDetails(String code, int position, Product product);
        void showQuickView(String code, String title, String imageUrl);
        void showSizeOptions(Product product, String[] sizes);
        /** The three arrays are parallel: entry i of sizes, inStock and skus describe one size. */
        void showSizeStock(String[] sizes, boolean[] inStock, String[] skus, Product product);
        void onProductDetailsLoaded();
        void refreshProductDetails();
        void showProductInfo(Cart cart);
        void displayProductVariant(Product product, String colour, Cart cart);
        void onProductAddedToBag(String sku, Product product);
        void onWishlistItemAdded(WishListItem item);

        void showMessage(String message);
        String resolveMessage(int code);
        NetworkStatus getRequestContext();
    }

    /**
     * Declares no members of its own; everything a presenter offers comes from BasePresenter.
     */
    interface Presenter extends BasePresenter {
    }
}
