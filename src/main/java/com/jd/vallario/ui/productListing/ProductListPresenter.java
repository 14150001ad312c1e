/*
 * Presenter for a product listing screen that turns view requests into repository queries and
 * renders the results through the view. Setters write query state (category, filters, keyword,
 * sort, start, max) into the product repository, and loadProducts fetches a page with that state,
 * renders it and sends a category-visit event. Size lookups feed addToCart, which saves a chosen
 * variant to a local or a remote wishlist, while loadProductDetails adds an item through the
 * basket repository. The productCode field is shared: addToCart and loadProductDetails write it,
 * and addToWishlist and showSelectedVariant read it, so the last writer wins.
 */
package com.jd.vallario.ui.productListing;

import android.content.Context;
import android.text.TextUtils;

import basket.BasketRepository;
import callbacks.Callback;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.entities.cart.customisation.CustomisationSet;
import com.vallario.domain.entities.melneto.CategoryVisit;
import com.vallario.domain.entities.melneto.MelneToResponse;
import com.vallario.domain.entities.product.Product;
import com.vallario.domain.entities.product.ProductFilter;
import com.vallario.domain.entities.product.SortedOption;
import com.vallario.domain.entities.productlist.Facet;
import com.vallario.domain.entities.productlist.ProductList;
import com.vallario.domain.entities.productlist.Value;
import com.vallario.domain.entities.wishlist.AddItemToWishList;
import com.vallario.domain.entities.wishlist.WishListItem;
import com.vallario.domain.entities.wishlist.Wishlist;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.MelneToRepository;
import com.vallario.domain.repositories.ProductRepository;
import wishlist.WishListManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jd.vallario.config.FasciaConfig;
import com.jd.vallario.ui.melneto.MelneToUiUtil;
import helpers.CategoryPathHelper;
import imaging.ProductImages;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import static com.commerce.core.data.melneto.MelneToRequests.createCategoryVisit;
import static com.commerce.core.data.product.ProductRepositoryKt.fetchProduct;
import static com.commerce.core.data.product.ProductRepositoryKt.fetchProductList;

/**
 * The product list presenter which is responsible for presenting business logic
 * of product listing
 */
public class ProductListPresenter implements ProductListContract.Presenter {

    /**
     * Holds the listing query state and the last fetched listing; fetchProductList and
     * fetchProduct read it, and the getters below read back from it.
     */
    private ProductRepository listRepository;
    /**
     * Serves both the local wishlist (containsWishListItem, addToLocalWishList) and remote
     * wishlists looked up by id and saved with save.
     */
    private WishListManager dataService;
    private final MelneToRepository filterService;
    private ProductListContract.View view;
    /**
     * Set to the variant SKU by addToCart (null when the size is not found) and to the passed code
     * by loadProductDetails; not reset between calls.
     */
    private String productCode;
    /**
     * Provides addItem and getPeekCart, used for product details and the selected-variant display.
     */
    private BasketRepository recommendationService;
    private CustomerRepository sessionManager;

    /**
     * Creates the ProductListPresenter.
     */
    public ProductListPresenter(ProductListContract.View view,
                                ProductRepository listRepository,
                                WishListManager dataService,
                                MelneToRepository filterService,
                                CustomerRepository sessionManager,
                                BasketRepository recommendationService) {
        this.view = view;
        this.listRepository = listRepository;
        this.dataService = dataService;
        this.filterService = filterService;
        this.sessionManager = sessionManager;
        this.recommendationService = recommendationService;
        // Registration comes after every field is assigned, so the view can call back into the
        // presenter straight away.
        view.setPresenter(this);
    }

    /**
     * Finds the stock code for the variant corresponding to the given size.
     *
     * @param product the product containing sizes
     * @param size    the selected size
     * @return the stock code or null if not found
     */
    private String findVariantCode(Product product, String size) {
        // Returns the SKU of the first option whose name equals size exactly, case-sensitively;
        // with options S, M, L and size "M" it returns M's SKU, and a null or unmatched size gives
        // null.
        for (SortedOption sizeOption : product.getSortedOptions()) {
            if (sizeOption.getName().equals(size)) {
                return sizeOption.getSortedOptionsProduct().getSKU();
            }
        }
        return null;
    }

    private void sendMelneToPageView(ProductList productPage, Context context, int start, int end) {

        // Nothing is sent unless a site key is configured and both the context and the service
        // are present.
        if (filterService != null && filterService.getMelneToSiteKey() != null && context != null) {
            List<String> skuList = new ArrayList<>();

            List<Product> productList = productPage.getProducts();

            // Collects SKUs from start to the end of the list; end is only passed on to
            // refreshMelneToRange. With 60 products and start 40, SKUs 40 to 59 are sent.
            for (int i = start; i < productList.size(); i++) {
                skuList.add(productList.get(i).getSku());
            }

            // The path always starts with a slash: "mens" becomes "/mens", and a null or empty
            // path sends just "/".
            String path = "/";
            if (productPage.getPath() != null && productPage.getPath().length() > 0) {
                path += productPage.getPath();
            }

            CategoryVisit info = new CategoryVisit(null, MelneToUiUtil.INSTANCE.getVisitor(), path, skuList);
            // A new network status is built from the context for each event.
            NetworkStatus query = new DefaultAppNetworkStatus(context);
            createCategoryVisit(filterService, query, filterService.getMelneToSiteKey(), info, new Callback<MelneToResponse>() {
                @Override
                public void onSuccess(MelneToResponse result) {
                    // The view is refreshed only when social proof comes back; an error leaves the
                    // view unchanged.
                    if (result.getSocialProof() != null && !result.getSocialProof().isEmpty()) {
                        view.refreshMelneToRange(start, end);
                    }
                }

                @Override
                public void onError(int i) {

                }
            });
        }
    }

    /**
     * Shows the cached listing filter if there is one and toggles the filter menu accordingly.
     */
    private void updateFilterVisibility() {
        // A null facet list hides the filter button; an empty but non-null list still shows
        // filters and the button.
        List<Facet> listingFilter = listRepository.getAvailableFilters();
        if (listingFilter != null) {
            view.showFilters(listingFilter);
            view.setFilterButtonVisible(true);
        } else {
            view.setFilterButtonVisible(false);
        }
    }

    /**
     * Shows the current product together with the value of its last attribute.
     */
    private void showSelectedVariant() {
        // Reads the productCode field, so it relies on loadProductDetails having set it; an
        // unknown code or a null colour shows nothing.
        Product product = listRepository.getProductBasedOnPLU(productCode);
        if (product != null && product.getColour() != null) {
            // The product's colour is the variant's value; an empty colour stays an empty string.
            String colourStockCode = !TextUtils.isEmpty(product.getColour()) ? product.getColour() : "";
            view.displayProductVariant(product, colourStockCode, recommendationService.getPeekCart());
        }
    }

    /**
     * Helper method to show/hide loading based on whether currently paging or not
     *
     * @param isPaging the paging flag
     * @param loading  the loading flag
     */
    private void setLoading(boolean isPaging, boolean loading) {
        if (isPaging) {
            view.showPagingLoading(loading);
        } else {
            view.showLoading(loading);
        }
    }

    private void showFirstFiveProducts(List<Product> products) {
        // Caps the count at five: 3 products show 3, 12 products show the first 5.
        int size = products.size() < 5 ? products.size() : 5;
        view.showTopProducts(products.subList(0, size));
    }

    /**
     * Add item to the Wishlist.
     */
    private void addToWishlist(Context context, Product product, String size) {
        // Uses the productCode field, which addToCart has just set to the variant SKU, as the item
        // code.
        WishListItem wishlistItem = new WishListItem(productCode,
                product.getName(),
                size,
                product.getPrice().getCurrency(),
                product.getPrice().getAmount(),
                product.getResizedMainImage(),
                CategoryPathHelper.INSTANCE.getProductType(product),
                product.getColour());
        // A duplicate item only shows message 19; a new one is stored locally, announced with
        // message 20 and reported to the view.
        if (dataService.containsWishListItem(wishlistItem)) {
            view.showMessage(getMessage(19));
        } else {
            dataService.addToLocalWishList(wishlistItem);
            view.showMessage(getMessage(20));
            view.onWishlistItemAdded(wishlistItem);
        }
    }

    public String getMessage(int stringId) {
        return view.resolveMessage(stringId);
    }

    public String getListingTitle() {
        return listRepository.getProductName();
    }

    public int getCurrentPage() {
        // Returns the repository's product count, the same value as getTotalCount.
        return listRepository.getProductCount();
    }

    public void loadProducts(final Context context, final NetworkStatus addressContext, final boolean append, final boolean show) {
        // append marks paging: it uses the paging spinner and keeps the shown products, while a
        // fresh load first resets start to 0 and clears the list.
        setLoading(append, true);
        if (!append) {
            resetListing();
        }
        fetchProductList(listRepository, addressContext, new Callback<ProductList>() {
            @Override
            public void onSuccess(ProductList result) {
                // A redirect result renders no list; it opens the details for its SKU when one is
                // present, otherwise it only clears loading.
                if (!result.isRedirect()) {
                    if (!result.getProducts().isEmpty()) {
                        // The start index is products size minus count, clamped at 0, and count is
                        // passed as the end. With 60 products and count 20, start is 40 and end is
                        // 20; with count 80, start is 0.
                        int lastPageStartIndex = result.getCount();
                        int start = result.getProducts().size() - lastPageStartIndex;
                        if (start <= 0) {
                            start = 0;
                        }
                        sendMelneToPageView(result, context, start, lastPageStartIndex);
                        view.showListingHeader(listRepository.getProductName(), listRepository.getProductCount());
                        view.showProducts(result.getProducts());
                        view.updateListingState(listRepository.getSelectedFilters());
                        view.setFilterBarVisible(true);
                        setLoading(append, false);
                        view.setProductListVisible(true);
                        view.setNoConnectionVisible(false);
                        if (show) {
                            // With 8 products the view first gets one top product, then
                            // showFirstFiveProducts sends five; with 3 products both calls send
                            // all 3.
                            int size = result.getProducts().size() < 5 ? result.getProducts().size() : 1;
                            view.showTopProducts(result.getProducts().subList(0, size));
                            showFirstFiveProducts(result.getProducts());
                        }
                    } else {
                        // An empty result keeps the header and filter bar but hides the list and
                        // shows message 26.
                        view.showListingHeader(listRepository.getProductName(), listRepository.getProductCount());
                        view.updateListingState(listRepository.getSelectedFilters());
                        view.setFilterBarVisible(true);
                        view.showMessage(view.resolveMessage(26));
                        setLoading(append, false);
                        view.setProductListVisible(false);
                    }
                    // Runs for both empty and non-empty listings, after the filters have been
                    // refreshed by the fetch.
                    updateFilterVisibility();
                } else {
                    if (result.getSku() != null && !result.getSku().equals("")) {
                        view.openProductDetails(result.getSku(), -1, null);
                    }
                    setLoading(append, false);
                }
                // Called on every successful response, redirect or not, and never on error.
                view.onProductsLoaded();
            }

            @Override
            public void onError(int errorCode) {
                setLoading(append, false);
                // Error code 1 on a first-page load swaps the screen for the no-connection state
                // and hides every control; while paging, or for other codes, only a message is
                // shown and the list stays.
                if (errorCode == 1 && !append) {
                    view.setProductListVisible(false);
                    view.setNoConnectionVisible(true);
                    view.setFilterButtonVisible(false);
                    view.setFilterBarVisible(false);
                    view.setSortButtonVisible(false);
                } else {
                    view.showMessage(getMessage(errorCode));
                }
            }
        });
    }

    public List<Facet> getCurrentFilter() {
        return listRepository.getAvailableFilters();
    }

    public int getTotalCount() {
        return listRepository.getProductCount();
    }

    public int findSelectedIndex(List<Value> filterOptions) {
        // Returns the index of the first selected option, or 0 when none is selected or the list
        // is empty, so no selection and a selected first option look alike. indexOf returns the
        // first element equal to the option.
        int selected = 0;
        for (Value option : filterOptions) {
            if (option.getSelected()) {
                selected = filterOptions.indexOf(option);
                break;
            }
        }
        return selected;
    }

    public boolean hasMorePages() {
        return listRepository.isMoreAvailable();
    }

    public void onProductSelected(int listPosition, Product product, String categoryType) {
        // categoryType is not used; the list position and product go to the details screen.
        view.openProductDetails(product.getSku(), listPosition, product);
    }

    public void showProductPreview(Context context, String code, String title, Product product, boolean fromClicked) {
        // Products with size options get a quick view to choose a size; products without them go
        // straight to loadProductDetails with no sizes and the store setting as image size.
        if (product.getSortedOptions() != null && !product.getSortedOptions().isEmpty()) {
            ProductImages imageUrl = new ProductImages(product.getResizedMainImage(), true);
            view.showQuickView(code, title, imageUrl.getUrl());
        } else {
            view.hideDialog();
            loadProductDetails(context, code, null, fromClicked, FasciaConfig.getInstance().getStore());
        }
    }

    public void addToCart(Context context, int requestCode, String payload, final Product product, String sizeCode) {
        // Overwrites productCode even when no variant matches, so the field can become null here.
        productCode = findVariantCode(product, sizeCode);
        if (productCode != null) {
            // A non-null payload is treated as a wishlist id: the stored wishlist is fetched and
            // the whole product list is saved again with the new SKU added; a null payload adds to
            // the local wishlist instead.
            if (payload != null) {
                view.showAddingProgress(true);
                Wishlist feedItem = dataService.getWishListById(payload, getMessage(34));
                AddItemToWishList feedRequest = new AddItemToWishList();
                List<AddItemToWishList.ProductItem> entryList = new ArrayList<>();
                // Existing SKUs are copied first so the saved list keeps them; a wishlist holding
                // A and B plus new SKU C sends A, B, C in that order.
                if (!feedItem.getProducts().isEmpty()) {
                    for (int i = 0; i < feedItem.getProducts().size(); i++) {
                        AddItemToWishList.ProductItem entry = new AddItemToWishList.ProductItem();
                        AddItemToWishList.Product_Sku item = new AddItemToWishList.Product_Sku();
                        item.setSKU(feedItem.getProducts().get(i).getProduct().getSku());
                        entry.setProduct(item);
                        entryList.add(entry);
                    }
                }
                AddItemToWishList.ProductItem entry = new AddItemToWishList.ProductItem();
                AddItemToWishList.Product_Sku item = new AddItemToWishList.Product_Sku();
                item.setSKU(productCode);
                entry.setProduct(item);
                entryList.add(entry);
                feedRequest.setProducts(entryList);
                final String addedCode = productCode;
                // The save is made for the current customer id from the session repository.
                dataService.save(feedRequest, payload, sessionManager.getCustomerId(), new Callback<String>() {
                    @Override
                    public void onError(int errorCode) {
                        view.showAddingProgress(false);
                        view.hideDialog();
                        view.showMessage(getMessage(errorCode));
                    }

                    @Override
                    public void onSuccess(String payload) {
                        view.showAddingProgress(false);
                        view.hideDialog();
                        view.showMessage(getMessage(20));
                        // The code captured when this request was made is reported, so a later
                        // addToCart or loadProductDetails call does not change it.
                        if (addedCode != null) {
                            view.onProductAddedToBag(addedCode, product);
                        }
                    }
                });
            } else {
                view.hideDialog();
                addToWishlist(context, product, sizeCode);
            }
        } else {
            // Message 27 is shown when the size matches no option.
            view.showMessage(getMessage(27));
        }
    }

    public void setFilters(List<ProductFilter> filters) {
        listRepository.setBaseFilters(filters);
    }

    public void setCategory(String name) {
        listRepository.setCategory(name);
    }

    public void setPageNumber(int pageNumber) {
        // Writes the repository start value, the same one resetListing sets to 0.
        listRepository.setStart(pageNumber);
    }

    public void setItemsPerPage(int itemsPerPage) {
        listRepository.setMax(itemsPerPage);
    }

    public void setSearchQuery(String searchQuery) {
        listRepository.setSearchKeyword(searchQuery);
    }

    public void setSortOption(int option) {
        // option indexes the repository's sorting options; an index outside that list throws
        // IndexOutOfBoundsException.
        listRepository.applySorting(listRepository.getSortingOptions().get(option));
    }

    public void loadProductDetails(Context context, final String code, JSONArray sizes, boolean fromClicked, String imageSize) {
        // Set before the request so showSelectedVariant can read it once the cart call succeeds.
        productCode = code;
        view.hideDialog();
        view.showLoading(true);
        Type type = new TypeToken<List<CustomisationSet>>() {
        }.getType();

        // When no sizes are given, null is passed on instead of a parsed list.
        List<CustomisationSet> sizeOptions = null;
        if (sizes != null) {
            // The sizes array is round-tripped through its JSON text so Gson can build typed
            // CustomisationSet objects.
            sizeOptions = new Gson().fromJson(sizes.toString(), type);
        }

        // Adds quantity "1" of the code with the parsed sizes and image size, using the view's
        // request context as network status.
        recommendationService.addItem(context, view.getRequestContext(), code, "1", sizeOptions, null, imageSize, new Callback<Cart>() {
            @Override
            public void onError(int errorCode) {
                view.showLoading(false);
                view.showMessage(getMessage(errorCode));
            }

            @Override
            public void onSuccess(Cart result) {
                view.showLoading(false);
                view.onProductDetailsLoaded();
                view.refreshProductDetails();
                view.showProductInfo(recommendationService.getPeekCart());
                // Runs after the peek cart is shown, so both display the cart state returned by
                // this call.
                showSelectedVariant();
            }
        });
    }

    @Override
    public void start() {
        // The view is initialised in a fixed order: views, toolbar, list, filters, then listeners
        // last.
        view.initViews();
        view.initToolbar();
        view.initList();
        view.initFilters();
        view.initListeners();
    }

    public void loadProductVariants(Context context, String code, boolean showColourValues) {
        view.showLoading(true);
        // Builds its network status from the context, whereas loadStockStatus takes the view's
        // request context.
        fetchProduct(listRepository, new DefaultAppNetworkStatus(context), code, showColourValues, new Callback<Product>() {
            @Override
            public void onError(int errorCode) {
                view.showLoading(false);
                view.showMessage(getMessage(errorCode));
            }

            @Override
            public void onSuccess(Product result) {
                if (result != null) {
                    List<SortedOption> options = result.getSortedOptions();
                    if (options == null || options.isEmpty()) {
                        view.showMessage(getMessage(27));
                    } else {
                        int size = result.getSortedOptions().size();
                        if (size != 0) {
                            // Option names are copied in the repository's order, so index i in the
                            // array matches option i of the product.
                            String[] sizeStrings = new String[size];
                            for (int index = 0; index < size; index++) {
                                sizeStrings[index] = result.getSortedOptions().get(index).getName();
                            }
                            view.showSizeOptions(result, sizeStrings);
                        }
                    }
                } else {
                    // A null product shows message 2; loading is hidden after either branch.
                    view.showMessage(getMessage(2));
                }
                view.showLoading(false);
            }
        });
    }

    public void resetFilters() {
        listRepository.resetFilters();
    }

    public void removeFilterAt(int position) {
        // position indexes the current selected-filter list, the same list returned by getFilters.
        listRepository.removeFilter(listRepository.getSelectedFilters().get(position));
    }

    public void resetListing() {
        // Start returns to 0 and the view is cleared, so the next load fetches from the first
        // page.
        listRepository.setStart(0);
        view.clearProducts();
    }

    public void loadStockStatus(Context context, String code, boolean showColourValues) {
        view.showLoading(true);
        fetchProduct(listRepository, view.getRequestContext(), code, showColourValues, new Callback<Product>() {
            @Override
            public void onError(int errorCode) {
                view.showLoading(false);
                view.showMessage(getMessage(errorCode));
            }

            @Override
            public void onSuccess(Product result) {
                if (result != null) {
                    List<SortedOption> sizeOptions = result.getSortedOptions();
                    final int size;
                    if (sizeOptions != null && !sizeOptions.isEmpty()) {
                        size = sizeOptions.size();
                        // The sizes, SKU and stock arrays are parallel: index i in each describes
                        // option i.
                        String[] sizes = new String[size];
                        String[] sku = new String[size];
                        boolean[] stockMessage = new boolean[size];
                        for (int index = 0; index < size; index++) {
                            sizes[index] = sizeOptions.get(index).getName();
                            sku[index] = sizeOptions.get(index).getSortedOptionsProduct().getSKU();
                            // An option counts as in stock only when its status equals "IN STOCK"
                            // ignoring case: "In Stock" is true, "LOW STOCK" is false.
                            stockMessage[index] = sizeOptions.get(index).getSortedOptionsProduct().getStockStatus().equalsIgnoreCase("IN STOCK");
                        }
                        view.showSizeStock(sizes, stockMessage, sku, result);
                    } else {
                        view.showMessage(getMessage(27));
                    }
                } else {
                    // A null product shows message 26 here, unlike message 2 in
                    // loadProductVariants.
                    view.showMessage(getMessage(26));
                }
                view.showLoading(false);
            }
        });
    }

    public List<ProductFilter> getFilters() {
        // Returns the repository's selected filters, whose positions removeFilterAt expects.
        return listRepository.getSelectedFilters();
    }
}
