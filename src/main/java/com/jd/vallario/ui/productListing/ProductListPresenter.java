package com.jd.vallario.ui.productListing;

import android.content.Context;
import android.text.TextUtils;

import core.app.shared.network.model.detail.ProductResponse;
import core.app.shared.network.model.feed.FeedItem;
import core.app.shared.network.model.feed.FeedRecord;
import core.app.shared.network.model.feed.FeedRequest;
import core.app.shared.network.model.listing.FilterOption;
import core.app.shared.network.model.listing.ListingFilter;
import core.app.shared.network.model.listing.ProductPage;
import core.app.shared.network.model.product.Product;
import core.app.shared.network.model.product.ProductAttribute;
import core.app.shared.network.model.product.ProductSize;
import core.app.shared.network.model.product.SizeOption;
import core.app.shared.network.model.taggstar.TaggStarPageView;
import core.app.shared.network.model.taggstar.VisitResponse;
import core.app.shared.service.Callback;
import core.app.shared.service.address.AddressRepository;
import core.app.shared.service.cart.CartService;
import core.app.shared.service.listing.ProductRepository;
import core.app.shared.service.taggstar.TaggStarService;
import core.app.shared.service.wishlist.ProductVisibilityCallback;
import core.app.shared.service.wishlist.ProductVisibilityGate;
import core.app.shared.settings.AuthSession;
import core.app.shared.settings.ConfigStore;
import core.app.shared.storage.wishlist.WishlistItem;
import core.app.shared.util.AddressContext;
import core.app.shared.util.AddressQuery;
import core.app.shared.util.DataConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jd.vallario.config.AppConfig;
import com.jd.vallario.ui.melneto.MelneToUiUtil;
import com.jd.vallario.util.image.ProductImage;
import com.jd.vallario.util.sku.ProductSkuHelper;
import com.privirio.meshcommercesdk.model.navigation.ProductFilter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The product list presenter which is responsible for presenting business logic
 * of product listing
 */
public class ProductListPresenter implements ProductListContract.Presenter {

    private ProductRepository listRepository;
    private ProductVisibilityGate dataService;
    private final TaggStarService filterService;
    private ProductListContract.View view;
    private String productCode;
    private CartService recommendationService;
    private AddressRepository sessionManager;

    /**
     * Creates the ProductListPresenter.
     */
    public ProductListPresenter(ProductListContract.View view,
                                ProductRepository listRepository,
                                ProductVisibilityGate dataService,
                                TaggStarService filterService,
                                AddressRepository sessionManager,
                                CartService recommendationService) {
        this.view = view;
        this.listRepository = listRepository;
        this.dataService = dataService;
        this.filterService = filterService;
        this.sessionManager = sessionManager;
        this.recommendationService = recommendationService;
        // Registered last, so any call the view makes back into the presenter finds every
        // dependency already assigned.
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
        // Matching is by exact, case-sensitive size name, and the first match wins; null means no
        // size matched.
        for (SizeOption sizeOption : product.getSizes()) {
            if (sizeOption.getName().equals(size)) {
                return sizeOption.getStock().getCode();
            }
        }
        return null;
    }

    private void sendMelneToPageView(ProductPage productPage, Context context, int start, int end) {

        // Nothing is sent unless a store value is configured for the store key and both the
        // context and the service are present.
        if (ConfigStore.getInstance().getValue(AppConfig.getInstance().getStoreKey()) != null && context != null && filterService != null) {
            List<String> skuList = new ArrayList<>();

            List<Product> productList = productPage.getProducts();

            // Collects SKUs from start to the end of the list; the end argument is not used here
            // and is only passed on to the view refresh.
            for (int i = start; i < productList.size(); i++) {
                skuList.add(productList.get(i).getSku());
            }

            // The path always begins with a slash; an empty or null page path is sent as just "/".
            String path = "/";
            if (productPage.getPath() != null && productPage.getPath().length() > 0) {
                path += productPage.getPath();
            }

            TaggStarPageView info = new TaggStarPageView(MelneToUiUtil.INSTANCE.getSessionId(), MelneToUiUtil.INSTANCE.getVisitorId(), path, skuList);
            AddressQuery query = new AddressQuery(context);
            filterService.sendPageView(query, ConfigStore.getInstance().getValue(AppConfig.getInstance().getStoreKey()), info, new Callback<VisitResponse>() {
                @Override
                public void onSuccess(VisitResponse result) {
                    // The view is refreshed only when social proof comes back enabled; an error
                    // leaves the view unchanged.
                    if (result.getSocialProof() != null && result.getSocialProof().isEnabled()) {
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
        ListingFilter listingFilter = listRepository.getFilter();
        // The filter button is shown only when the repository holds a filter for the current
        // listing.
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
        // Relies on productCode having been set by loadProductDetails before the details arrive.
        Product product = listRepository.getProduct(productCode);
        if (product != null && !product.getAttributes().isEmpty()) {
            // The last attribute supplies the colour value; a null attribute or empty value
            // becomes an empty string.
            ProductAttribute attribute = (ProductAttribute) product.getAttributes().get(product.getAttributes().size() - 1);
            String colourStockCode = attribute != null && !TextUtils.isEmpty(attribute.getValue()) ? attribute.getValue() : "";
            view.displayProductVariant(product, colourStockCode, recommendationService.getProductDetails());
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
        // Caps the top products at five; shorter lists are shown in full, and an empty list shows
        // nothing.
        int size = products.size() < 5 ? products.size() : 5;
        view.showTopProducts(products.subList(0, size));
    }

    /**
     * Add item to the Wishlist.
     */
    private void addToWishlist(Context context, Product product, String size) {
        // Uses the variant code that addToCart stored in productCode, not the product's own code.
        WishlistItem wishlistItem = new WishlistItem(productCode,
                product.getName(),
                size,
                product.getPrice().getAmount(),
                product.getPrice().getCurrency(),
                product.getMainImage(),
                ProductSkuHelper.buildSkuCode(product),
                product.getColour());
        // An item already in the wishlist is not added again; only the "already added" message is
        // shown.
        if (dataService.isInWishlist(wishlistItem)) {
            view.showMessage(getMessage(19));
        } else {
            dataService.addToWishlist(context, wishlistItem, getMessage(34), true);
            view.showMessage(getMessage(20));
            view.onWishlistItemAdded(wishlistItem);
        }
    }

    public String getMessage(int stringId) {
        return view.resolveMessage(stringId);
    }

    public String getListingTitle() {
        return listRepository.getTitle();
    }

    public int getCurrentPage() {
        return listRepository.getCurrentPage();
    }

    public void loadProducts(final Context context, final AddressContext addressContext, final boolean append, final boolean show) {
        // The paging flag decides which indicator is used, so every exit path must pass the same
        // flag to turn it off.
        setLoading(append, true);
        // A fresh load clears the repository and the displayed list before requesting, so page one
        // is not merged with stale results; paging keeps them.
        if (!append) {
            resetListing();
        }
        listRepository.loadProducts(addressContext, new Callback<ProductPage>() {
            @Override
            public void onSuccess(ProductPage result) {
                if (!result.isRedirect()) {
                    if (!result.getProducts().isEmpty()) {
                        // The last page is the tail of the accumulated list, so its first index is
                        // total minus last-page count, clamped at zero. Example: 60 products with
                        // a last page of 20 gives start 40, so only items 40 to 59 are reported.
                        int lastPageStartIndex = result.getLastPageCount();
                        int start = result.getProducts().size() - lastPageStartIndex;
                        if (start <= 0) {
                            start = 0;
                        }
                        sendMelneToPageView(result, context, start, lastPageStartIndex);
                        view.showListingHeader(listRepository.getTitle(), listRepository.getCurrentPage());
                        view.showProducts(result.getProducts());
                        view.updateListingState(listRepository.getListingState());
                        view.setFilterBarVisible(true);
                        setLoading(append, false);
                        view.setProductListVisible(true);
                        view.setNoConnectionVisible(false);
                        if (show) {
                            int size = result.getProducts().size() < 5 ? result.getProducts().size() : 1;
                            view.showTopProducts(result.getProducts().subList(0, size));
                            showFirstFiveProducts(result.getProducts());
                        }
                    } else {
                        view.showListingHeader(listRepository.getTitle(), listRepository.getCurrentPage());
                        view.updateListingState(listRepository.getListingState());
                        view.setFilterBarVisible(true);
                        view.showMessage(view.resolveMessage(26));
                        setLoading(append, false);
                        view.setProductListVisible(false);
                    }
                    updateFilterVisibility();
                } else {
                    // A redirect opens product details with the URL as the code, position -1 and
                    // no product; a null or empty URL just ends the loading state.
                    if (result.getRedirectUrl() != null && !result.getRedirectUrl().equals("")) {
                        view.openProductDetails(result.getRedirectUrl(), -1, null);
                    }
                    setLoading(append, false);
                }
                // Runs after redirects and empty results as well, but never on error.
                view.onProductsLoaded();
            }

            @Override
            public void onError(int errorCode) {
                setLoading(append, false);
                // Error code 1 on a fresh load switches to the no-connection state and hides all
                // listing controls; during paging any error only shows a message, so loaded
                // products stay visible.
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

    public ListingFilter getCurrentFilter() {
        return listRepository.getFilter();
    }

    public int getTotalCount() {
        return listRepository.getTotalCount();
    }

    public int findSelectedIndex(List<FilterOption> filterOptions) {
        // Returns the index of the first selected option, or 0 when none is selected or the list
        // is empty.
        int selected = 0;
        for (FilterOption option : filterOptions) {
            if (option.isSelected()) {
                selected = filterOptions.indexOf(option);
                break;
            }
        }
        return selected;
    }

    public boolean hasMorePages() {
        return listRepository.hasMorePages();
    }

    public void onProductSelected(int listPosition, Product product, String categoryType) {
        view.openProductDetails(product.getSku(), listPosition, product);
    }

    public void showProductPreview(Context context, String code, String title, Product product, boolean fromClicked) {
        // Products with variants open the quick view using their main image; otherwise details are
        // loaded straight away.
        if (product.getVariants() != null && !product.getVariants().isEmpty()) {
            ProductImage imageUrl = new ProductImage(product.getMainImage(), product.getImageTemplate(), context, true, 1.0F);
            view.showQuickView(code, title, imageUrl.getUrl());
        } else {
            view.hideDialog();
            loadProductDetails(context, code, null, fromClicked, AppConfig.getInstance().getImageSize());
        }
    }

    public void addToCart(Context context, int requestCode, String payload, final Product product, String sizeCode) {
        // This overwrites the shared productCode field, which addToWishlist and the submit
        // callback both read afterwards; it stays null when no size name matches exactly.
        productCode = findVariantCode(product, sizeCode);
        if (productCode != null) {
            if (payload != null) {
                view.showAddingProgress(true);
                FeedItem feedItem = dataService.getFeedItem(payload);
                FeedRequest feedRequest = new FeedRequest();
                List<FeedRequest.Entry> entryList = new ArrayList<>();
                // Every record from the stored feed item goes first, and the selected variant is
                // always appended as the last entry.
                if (!feedItem.getRecords().isEmpty()) {
                    for (int i = 0; i < feedItem.getRecords().size(); i++) {
                        FeedRequest.Entry entry = new FeedRequest.Entry();
                        FeedRequest.Item item = new FeedRequest.Item();
                        item.setSku(((FeedRecord) feedItem.getRecords().get(i)).getProduct().getSku());
                        entry.setItem(item);
                        entryList.add(entry);
                    }
                }
                FeedRequest.Entry entry = new FeedRequest.Entry();
                FeedRequest.Item item = new FeedRequest.Item();
                item.setSku(productCode);
                entry.setItem(item);
                entryList.add(entry);
                feedRequest.setEntries(entryList);
                dataService.submitFeed(view.getRequestContext(), feedRequest, payload, AppConfig.getInstance().getSiteCode(), sessionManager.getCustomerAddress(context), AuthSession.getInstance().getCustomerId(), new ProductVisibilityCallback() {
                    @Override
                    public void onSubmitFailed(int errorCode) {
                        view.showAddingProgress(false);
                        view.hideDialog();
                        view.showMessage(getMessage(errorCode));
                    }

                    @Override
                    public void onSubmitted(String payload) {
                        view.showAddingProgress(false);
                        view.hideDialog();
                        view.showMessage(getMessage(20));
                        // The productCode field is read when the callback runs, so a later
                        // addToCart or loadProductDetails call before then changes which code is
                        // reported.
                        if (productCode != null) {
                            view.onProductAddedToBag(productCode, product);
                        }
                    }
                });
            } else {
                // Without a payload the selection goes to the wishlist instead of being submitted.
                view.hideDialog();
                addToWishlist(context, product, sizeCode);
            }
        } else {
            view.showMessage(getMessage(27));
        }
    }

    public void setFilters(List<ProductFilter> filters) {
        listRepository.setFilters(filters);
    }

    public void setCategory(String name) {
        listRepository.setCategory(name);
    }

    public void setPageNumber(int pageNumber) {
        listRepository.setPageNumber(pageNumber);
    }

    public void setItemsPerPage(int itemsPerPage) {
        listRepository.setItemsPerPage(itemsPerPage);
    }

    public void setSearchQuery(String searchQuery) {
        listRepository.setSearchQuery(searchQuery);
    }

    public void setSortOption(int option) {
        listRepository.setSortOption(option);
    }

    public void loadProductDetails(Context context, final String code, JSONArray sizes, boolean fromClicked, String imageSize) {
        productCode = code;
        view.hideDialog();
        view.showLoading(true);
        Type type = new TypeToken<List<ProductSize>>() {
        }.getType();

        // When no sizes are given, null is passed on to the converter instead of a parsed list.
        List<ProductSize> sizeOptions = null;
        if (sizes != null) {
            // The sizes array is round-tripped through its JSON text so Gson can build typed
            // ProductSize objects.
            sizeOptions = new Gson().fromJson(sizes.toString(), type);
        }

        recommendationService.loadProductDetails(context, view.getRequestContext(), code, "1", DataConverter.getInstance().fromOptions(sizeOptions), null, imageSize, new Callback<ProductResponse>() {
            @Override
            public void onError(int errorCode) {
                view.showLoading(false);
                view.showMessage(getMessage(errorCode));
            }

            @Override
            public void onSuccess(ProductResponse result) {
                view.showLoading(false);
                view.onProductDetailsLoaded();
                view.refreshProductDetails();
                view.showProductInfo(DataConverter.getInstance().fromDetails(recommendationService.getProductDetails()));
                showSelectedVariant();
            }
        });
    }

    @Override
    public void start() {
        // Views are created before the toolbar, list, filters and listeners, which attach to them.
        view.initViews();
        view.initToolbar();
        view.initList();
        view.initFilters();
        view.initListeners();
    }

    public void loadProductVariants(Context context, String code, boolean showColourValues) {
        view.showLoading(true);
        listRepository.loadProduct(new AddressQuery(context), code, showColourValues, new Callback<Product>() {
            @Override
            public void onError(int errorCode) {
                view.showLoading(false);
                view.showMessage(getMessage(errorCode));
            }

            @Override
            public void onSuccess(Product result) {
                if (result != null) {
                    List<SizeOption> options = result.getSizes();
                    // A missing or empty size list counts as "no sizes" rather than an error, and
                    // the loading indicator is hidden on every success path.
                    if (options == null || options.isEmpty()) {
                        view.showMessage(getMessage(27));
                    } else {
                        int size = result.getSizes().size();
                        if (size != 0) {
                            String[] sizeStrings = new String[size];
                            for (int index = 0; index < size; index++) {
                                sizeStrings[index] = result.getSizes().get(index).getName();
                            }
                            view.showSizeOptions(result, sizeStrings);
                        }
                    }
                } else {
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
        listRepository.removeFilterAt(position);
    }

    public void resetListing() {
        listRepository.resetListing();
        view.clearProducts();
    }

    public void loadStockStatus(Context context, String code, boolean showColourValues) {
        view.showLoading(true);
        listRepository.loadProduct(view.getRequestContext(), code, showColourValues, new Callback<Product>() {
            @Override
            public void onError(int errorCode) {
                view.showLoading(false);
                view.showMessage(getMessage(errorCode));
            }

            @Override
            public void onSuccess(Product result) {
                if (result != null) {
                    List<SizeOption> sizeOptions = result.getSizes();
                    final int size;
                    if (sizeOptions != null && !sizeOptions.isEmpty()) {
                        size = sizeOptions.size();
                        // The three arrays are parallel: entry i of sizes, sku and stockMessage
                        // all describe the same size option.
                        String[] sizes = new String[size];
                        String[] sku = new String[size];
                        boolean[] stockMessage = new boolean[size];
                        for (int index = 0; index < size; index++) {
                            sizes[index] = sizeOptions.get(index).getName();
                            sku[index] = sizeOptions.get(index).getStock().getCode();
                            // A size counts as in stock only when its status equals "IN STOCK",
                            // ignoring case.
                            stockMessage[index] = sizeOptions.get(index).getStock().getStatus().equalsIgnoreCase("IN STOCK");
                        }
                        view.showSizeStock(sizes, stockMessage, sku, result);
                    } else {
                        view.showMessage(getMessage(27));
                    }
                } else {
                    view.showMessage(getMessage(26));
                }
                view.showLoading(false);
            }
        });
    }

    public List<ProductFilter> getFilters() {
        return listRepository.getFilters();
    }
}
