/*
 * Drives a product detail screen: addItemToBasket fetches a product, keeps it in the product field
 * and hands it to bindProduct, which pushes title, media, price, sizes, category and
 * recommendations to the view, then loads store stock and currency prices. The other entry points
 * respond to user actions such as choosing a tab or size, adding to the cart, reserving in store,
 * sharing and submitting requests, and each reports back through the same view. The product and
 * relatedItems fields are filled by asynchronous callbacks, so methods that read product depend on
 * a product load having succeeded first.
 */
package com.jd.vallario.ui.productdetail.overview;

import android.content.Context;

import core.mobile.commerce.service.Callback;
import core.mobile.commerce.service.request.ChangeCallback;
import core.mobile.commerce.service.request.ProductVisibilityGate;
import core.mobile.commerce.service.cart.CartService;
import core.mobile.commerce.service.sizeguide.SizeGuideService;
import core.mobile.commerce.service.address.AddressRepository;
import core.mobile.commerce.service.account.AccountService;
import core.mobile.commerce.service.product.ProductRepository;
import core.mobile.commerce.service.recommendation.RecommendationService;
import core.mobile.commerce.service.taggstar.TaggStarService;
import core.mobile.commerce.service.notify.NotifyService;
import core.mobile.commerce.filter.FilterState;
import core.mobile.commerce.presenter.BasePresenter2;
import core.mobile.commerce.model.filter.FilterOption;
import core.mobile.commerce.data.entity.reservation.ReservationResponse;
import core.mobile.commerce.data.entity.feed.FeedItem;
import core.mobile.commerce.data.entity.basket.ProductResponse;
import core.mobile.commerce.data.entity.photo.PhotoEntry;
import core.mobile.commerce.data.entity.photo.ProductPhotos;
import core.mobile.commerce.data.entity.price.PriceEntry;
import core.mobile.commerce.data.entity.price.PriceResponse;
import core.mobile.commerce.data.entity.price.PriceResult;
import core.mobile.commerce.data.entity.price.PriceSet;
import core.mobile.commerce.data.entity.currency.CurrencyInfo;
import core.mobile.commerce.data.entity.product.Product;
import core.mobile.commerce.data.entity.product.RelatedItem;
import core.mobile.commerce.data.entity.taggstar.ConfigHelper;
import core.mobile.commerce.data.entity.taggstar.VisitResponse;
import core.mobile.commerce.query.AddressContext;
import core.mobile.commerce.query.AddressQuery;

import com.jd.vallario.analytics.AnalyticsTracker2;
import com.jd.vallario.config.AppConfig;
import com.jd.vallario.config.FeatureFlags;
import com.jd.vallario.ui.productdetail.activity.ProductDetailTabClickListener;
import com.jd.vallario.ui.melneto.MelneToView;
import com.jd.vallario.util.cache.ImageCache;
import com.jd.vallario.util.price.PriceFormatter;
import com.jd.vallario.util.sku.ProductSkuHelper;
import com.privirio.meshcommercesdk.model.navigation.Navigator;
import com.privirio.meshcommercesdk.retrofit.model.product.storestock.StockLocation;
import com.privirio.meshcommercesdk.retrofit.model.product.storestock.StockResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Collaborators are final and set once in the constructor; only relatedItems and product change,
 * and only inside showRecommendations and the addItemToBasket success callback.
 */
public class ProductDetailOverviewPresenter implements ProductDetailOverviewContract.Presenter, BasePresenter2 {

    private final Navigator navigator;
    private final ProductRepository productRepository;
    private final ProductVisibilityGate visibilityGate;
    /**
     * Used only by addToBasket, which fetches visit messages for a product code.
     */
    private final TaggStarService melneToService;
    private final SizeGuideService sizeGuideService;
    private final CartService cartService;
    private final RecommendationService recommendationService;
    private final NotifyService notifyService;
    private final AccountService accountService;
    private final AppConfig appConfig;
    /**
     * Read only by loadCurrencyPrice for the currency pricing switch; showWishlistPrompt reads
     * FeatureFlags.getInstance() instead of this field.
     */
    private final FeatureFlags sessionManager;
    private final ProductDetailOverviewContract.View view;
    /**
     * Null until showRecommendations finds related items, and kept unchanged when a later product
     * has none; getSizes returns this same list reference.
     */
    private List<RelatedItem> relatedItems;
    /**
     * Assigned only when addItemToBasket gets a non-null product; reloadProductDetails and the
     * in-store stock callback in selectSize dereference it, so they need that load to have
     * finished.
     */
    private Product product;

    public ProductDetailOverviewPresenter(ProductDetailOverviewContract.View view,
                                          Navigator navigator,
                                          ProductRepository productRepository,
                                          ProductVisibilityGate visibilityGate,
                                          RecommendationService recommendationService,
                                          TaggStarService melneToService, SizeGuideService sizeGuideService,
                                          CartService cartService,
                                          AddressRepository addressRepository,
                                          NotifyService notifyService,
                                          AccountService accountService,
                                          AppConfig appConfig, FeatureFlags sessionManager) {

        this.view = view;
        this.navigator = navigator;
        this.productRepository = productRepository;
        this.visibilityGate = visibilityGate;
        this.recommendationService = recommendationService;
        this.melneToService = melneToService;
        this.sizeGuideService = sizeGuideService;
        this.cartService = cartService;
        this.notifyService = notifyService;
        this.accountService = accountService;
        this.appConfig = appConfig;
        this.sessionManager = sessionManager;

        // Runs after every field is assigned, so a view that calls the presenter straight away
        // sees it fully set up.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        // Only asks the view to set itself up; no data is requested here, loading starts with
        // addItemToBasket.
        view.initialise();
    }

    /**
     * Receives the attachments from checkStock's photo fetch and keeps their order.
     */
    private void showPhotos(ProductPhotos productPhotos) {

        // Get the product attachments
        List<PhotoEntry> photoEntryList = new ArrayList<>();
        List<PhotoEntry> photoEntries = productPhotos.getAttachments().getEntries();

        // Decipher between videos and photos
        for (int i=0; i < photoEntries.size(); i++) {
            // The match is exact and case-sensitive, so for entries typed photo, video, photo the
            // view receives two items; if nothing matches an empty list is still passed on.
            if (photoEntries.get(i).getMedia().getType().equals("photo")) {
                photoEntryList.add(photoEntries.get(i));
            }
        }

        view.showPhotos(photoEntryList);
    }

    /**
     * Called only after a successful fetch, with the product already stored in the field; the
     * steps run in this fixed order and each writes one part of the screen.
     */
    private void bindProduct(Product product, int selectedSizeIndex, String code, boolean isMasterProduct, boolean isPriceFeatureActive, String storeStockSelected) {
        Context context = view.getContext();
        view.setProduct(product);
        view.showProductDetails(product);

        showTitle(product);
        showMedia(product);
        showSubtitle(product);
        showPrice(product, isPriceFeatureActive);
        view.showProductInfo(product);
        showHeroImage(product);
        showRecommendations(product, code);
        showRelatedProducts(context, product, code, isMasterProduct, isPriceFeatureActive);
        showWishlistPrompt(product);

        trackProductView(code);

        showCategory(product, selectedSizeIndex);

        setInStockState(product);
        showDeliveryNote(product);
        // When a store code is given, sizes come from the in-store stock path that addItemToBasket
        // starts right after binding, so the online size list is skipped here.
        if (storeStockSelected == null) {
            showSizes(product);
        }
    }

    private void trackProductView(String code) {
        navigator.requestNavigation(this, code);
    }

    private void showTitle(Product product) {
        view.showTitle(product.getTitle());
    }

    private void showSubtitle(Product product) {
        // Null or empty subtitles leave the subtitle view untouched.
        if (product.getSubtitle() != null && !product.getSubtitle().equals("")) {
            view.showSubtitle(product.getSubtitle());
        }
    }

    /**
     * Writes the chosen URL onto the product itself, so later calls such as reloadProductDetails
     * play it.
     */
    private void showMedia(Product product) {
        /* Attempt to populate a media URL, if possible, by checking for MP4s */
        if (product.getMediaItems() != null && product.hasVideo() && !product.getMediaItems().isEmpty()) {
            for (int i=0; i<product.getMediaItems().size(); i++) {

                // Only the exact format mp4_480p is accepted, and the break keeps the first match;
                // for items in formats hls, mp4_480p, mp4_480p the second item's URL is used.
                if (product.getMediaItems().get(i).getFormat().equals("mp4_480p")) {
                    product.setVideoUrl(product.getMediaItems().get(i).getUrl());
                    break; // Break once the first mp4 is set
                }
            }
        }

        // A URL already set on the product before this call also counts, as long as hasVideo is
        // true.
        if (product.getVideoUrl() != null && product.hasVideo()) {
            view.showVideoButton();
        }
    }

    private void showHeroImage(Product product) {
        /* Include the first of the images as product hero image from the product details page. */
        if (product.getImages() != null && !product.getImages().isEmpty()) {
            view.showHeroImage(product.getImages().get(0).getUrl());
        }
    }

    private void showDeliveryNote(Product product) {
        String deliveryNote = product.getDeliveryNote();
        if (deliveryNote != null && !deliveryNote.isEmpty()) {
            view.showDeliveryNote(deliveryNote);
        }
    }

    private void showWishlistPrompt(Product product) {
        // A null product, a product that is not wishlistable or the global wishlist switch being
        // off all skip the prompt.
        if (product != null && product.isWishlistable() && FeatureFlags.getInstance().isWishlistEnabled()) {
            view.showWishlistPrompt();
        }
    }

    /**
     * Three outcomes: null sizes show the no-sizes state, an empty list shows error 27, and
     * otherwise three arrays are built with one slot per size, index-aligned.
     */
    private void showSizes(Product product) {
        if (product != null && product.getSizes() != null) {

            int size = product.getSizes().size();

            if (size == 0) {
                view.showError(27);
            }
            else {
                String[] sizesArray = new String[size];
                String[] literalSizesArray = new String[size];
                boolean[] availableArray = new boolean[size];
                for (int i = 0; i < size; i++) {
                    sizesArray[i] = product.getSizes().get(i).getSize();
                    literalSizesArray[i] = product.getSizes().get(i).getStock().getLabel();
                    // Availability is a case-insensitive match on the status text, so "in stock"
                    // counts as available while "LOW STOCK" does not.
                    availableArray[i] = product.getSizes().get(i).getStock().getStatus().equalsIgnoreCase("IN STOCK");
                }
                view.showSizes(sizesArray, availableArray, literalSizesArray, product);
            }
        } else {
            view.showNoSizes();
        }
    }

    // Current category
    private void showCategory(Product product, int sizeIndex) {
        // Shown when the product has no categories.
        String categoryCode = "Unknown category";

        if (product.getCategories() != null && !product.getCategories().isEmpty()) {
            // The last category in the list is taken; for categories Men, Footwear, Trainers the
            // name passed is Trainers.
            categoryCode = product.getCategories().get(product.getCategories().size() - 1).getName();
        }

        view.showCategory(product, sizeIndex, categoryCode);
    }

    /**
     * prepare must run before getRecommendations on the same service, since the recommendations
     * are read back from it.
     */
    private void showRelatedProducts(Context context, Product product, final String currentProductCode, boolean isMasterProduct, boolean isPriceFeatureActive) {

        // Prepare product recommendations
        recommendationService.prepare(context, product, isPriceFeatureActive);

        // Show and populate in case we have results for the recommended products
        // Filter out any current product suggestion
        List<Product> suggestedProducts = new ArrayList<>();
        suggestedProducts.addAll(recommendationService.getRecommendations(context, isPriceFeatureActive));
        // The loop walks this copy so the removal from suggestedProducts cannot disturb the
        // iteration.
        List<Product> duplicate = new ArrayList<>(suggestedProducts);

        for (Product product1 : duplicate) {
           // Comparison is case-sensitive, and the break removes at most one entry, the first
           // whose code equals the current one.
           if (product1.getCode().equals(currentProductCode)) {
               suggestedProducts.remove(product1);
               break;
           }
        }

        // Populate the recommendations
        if (!suggestedProducts.isEmpty()) {
            view.showRelatedProducts(suggestedProducts);
        }
        else {
            view.hideRelatedProducts();
        }
    }

    private void showRecommendations(Product product, String currentProductCode) {
        // When the product has no related items, neither the field nor the view is changed.
        if (product.getRelated() != null && product.getRelated().getItems() != null && !product.getRelated().getItems().isEmpty()) {
            relatedItems = new ArrayList<>();
            relatedItems.addAll(product.getRelated().getItems());
            // Leave out the product currently shown
            for (int i = 0; i < relatedItems.size(); i++) {
                if (relatedItems.get(i).getCode().equalsIgnoreCase(currentProductCode)) {
                    relatedItems.remove(i);
                    i--;
                }
            }
            view.showRecommendations(relatedItems);
        }
    }

    private void setInStockState(Product product) {
        // Counts as in stock only when the product has at least one stock entry; a null product
        // gives false.
        view.setInStockState(product != null && product.getStockEntries() != null && !product.getStockEntries().isEmpty());
    }

    private void showPrice(Product product, boolean isPriceFeatureActive) {
        // The formatter writes into the view's price container and reports back through
        // handleLinkResult with a currency code and an optional previous-price text.
        PriceFormatter.format(view.getContext(), product, isPriceFeatureActive, view.getPriceContainer(),
                (currencyCode, result) -> handleLinkResult(currencyCode, result), Locale.getDefault());
    }

    @Override
    public void addToBasket(String productSizeEntity, String code, ConfigHelper configHelper, Context context) {
        if (code != null) {
            // Fetches MelneTo visit info for the code and shows only the first message. Errors
            // are ignored. A null code hides the MelneTo view.
            melneToService.fetchVisitInfo(new AddressQuery(context), code, configHelper, new Callback<VisitResponse>() {
                @Override
                public void onSuccess(VisitResponse visitResponse) {
                    if (visitResponse != null) {
                        if (visitResponse.getMessages() != null && visitResponse.getMessages().size() > 0) {
                            view.showMelneTo(MelneToView.MelneToVisitType.PRODUCT_VISIT, visitResponse.getMessages().get(0).getText());
                        }
                    }
                }

                @Override
                public void onError(int errorCode) {
                }
            });
        } else {
            view.hideMelneTo();
        }
    }

    /**
     * Works only from the repository's cache and makes no network request; if no cached product
     * exists for the code, nothing is tracked.
     */
    public void trackProductId(String code) {
        Product product = productRepository.getCachedProduct(code);
        if (product != null) {
            AnalyticsTracker2.getInstance().trackProductViewed(product.getCode());
        }
    }

    @Override
    public void shareProduct(String code) {
        // The share sheet is shown before the share is recorded for analytics.
        view.share(code);
        AnalyticsTracker2.getInstance().trackShare(code);
    }

    @Override
    public void showReviews(boolean needsReset, List<FilterOption> keywordOptions, FilterState filterState) {
        if (keywordOptions != null && !keywordOptions.isEmpty()) {
            view.showReviewFilters(keywordOptions);
        }
    }

    @Override
    public List<RelatedItem> getSizes() {
        // Returns the field itself, so it is null before any related items have been shown.
        return relatedItems;
    }

    @Override
    public void checkStock(AddressContext addressContext, String code) {

        if (code != null) {
            sizeGuideService.fetchPhotos(addressContext, code, new Callback<ProductPhotos>() {
                @Override
                public void onSuccess(ProductPhotos attachments) {
                    showPhotos(attachments);
                }

                @Override
                public void onError(int errorCode) {
                    // The service's error code goes straight to the view's error display.
                    view.showError(errorCode);
                }
            });
        }
    }

    /**
     * Always adds a quantity of "1" of the given variant; the loading state set here is cleared in
     * both callbacks.
     */
    private void addToCart(final String selectedProductSKU, Context context, AddressQuery addressQuery, final String code) {
        view.showLoading(true);

        cartService.addToCart(context, addressQuery, selectedProductSKU, "1", null, null, code, new Callback<ProductResponse>() {
            @Override
            public void onSuccess(ProductResponse productResponse) {
                view.showLoading(false);

                // The product shown as added is looked up in the cache by the variant SKU that was
                // sent to the cart.
                Product product = productRepository.getCachedProduct(selectedProductSKU);
                view.onAddedToBasket(product);
            }

            @Override
            public void onError(int errorCode) {
                view.showLoading(false);
                view.showError(errorCode);
            }
        });
    }

    @Override
    public void onSizeChosen(String code) {
        view.showSelectedSize(code);
    }

    @Override
    public void onStoreStockSelected(int position, Product product, Context context, AddressQuery addressQuery, String code) {

        if (product.getSizes() != null && product.getSizes().size() > position) {
            final String literalSize = product.getSizes().get(position).getSize();
            // Variant code of the selected size, used for the basket
            String selectedVariant = product.getSizes().get(position).getStock().getSku();

            // Personalisation is checked first, so a personalisable gift card goes to
            // personalisation rather than the gift card flow.
            if (product.getPersonalisationOptions() != null && product.getPersonalisationOptions().size() > 0) {
                view.showPersonalisation(product, selectedVariant, literalSize);
            }
            else {
                // Add to the cart as normal
                if (product.getType() != null && product.getType().equals("VIRTUAL_GIFTCARD")) {
                    view.showGiftCard(selectedVariant, literalSize);
                }
                else {
                    addToCart(selectedVariant, context, addressQuery, code);
                }
            }
        }
    }

    @Override
    public void reloadProductDetails() {
        // Uses the stored product and the video URL that showMedia may have written onto it.
        view.playVideo(product.getVideoUrl(), product.getVideoThumbnail());
    }

    @Override
    public void loadProduct() {
        view.refresh();
    }

    @Override
    public void addItemToBasket(AddressContext addressContext, final String code, final int sizeIndex, final boolean isMasterProduct, final boolean isPriceFeatureActive, final String selectedStoreCode) {
        view.showLoading(true);
        productRepository.fetchProduct(addressContext, ProductSkuHelper.normaliseSku(code), isPriceFeatureActive, new Callback<Product>() {
            @Override
            public void onSuccess(Product product1) {
                // Callbacks that arrive after the view is no longer active change nothing,
                // including the loading indicator.
                if (view.isActive()) {
                    if (product1 != null) {
                        product = product1;
                        bindProduct(product, sizeIndex, code, isMasterProduct, isPriceFeatureActive, selectedStoreCode);

                        if (selectedStoreCode != null) {
                            // Runs after bindProduct so the in-store stock callback finds the
                            // product field already set.
                            selectSize(ProductDetailTabClickListener.SizesSelected.INSTORE, addressContext, code, sizeIndex, isMasterProduct, isPriceFeatureActive, selectedStoreCode);
                        }

                        // The raw code serves as the variant SKU; loadCurrencyPrice normalises it
                        // again before fetching.
                        loadCurrencyPrice(addressContext, code, product);
                    }
                    else {
                        // A successful call with no product is shown as error 26 and the field
                        // keeps its earlier value.
                        view.showError(26);
                    }

                    view.showLoading(false);
                }
            }

            @Override
            public void onError(int errorCode) {
                if (view.isActive()) {
                    view.showError(errorCode);
                    view.showLoading(false);
                }
            }
        });
    }

    @Override
    public void checkStoreStock(StockLocation location, String mainSKU, String productCode, AddressQuery addressQuery) {
        view.showLoading(true);
        notifyService.reserve(location.getStoreId(), location.getStoreName(), mainSKU, productCode, addressQuery, new Callback<ReservationResponse>() {
            @Override
            public void onSuccess(ReservationResponse reservationResponse) {
                view.showReservationConfirmed();
                view.showLoading(false);
                // After a confirmed reservation the store's stock level is recorded in the shared
                // ImageCache entries map under the store id.
                ImageCache.getEntries().put(location.getStoreId(), location.getStockLevel());
            }

            @Override
            public void onError(int errorCode) {
                view.showError(errorCode);
                view.showLoading(false);
            }
        });
    }

    /**
     * Turns the store map into a list of locations, each tagged with its map key, without blank
     * stock levels and in natural sort order.
     */
    private List<StockLocation> filterStockLocations(StockResponse response) {

        // Store locations
        List<StockLocation> stores = new ArrayList<>(response.getData().getStores().values());
        // Keys and values are paired by position, which relies on the map yielding them in the
        // same order.
        List<String> keys = new ArrayList<>(response.getData().getStores().keySet());
        // Populate the values
        for (int i=0; i < keys.size(); i++) {
            String key = keys.get(i);
            stores.get(i).setKey(key);
        }

        // Filter out any stores with a blank stock level
        List<StockLocation> filteredStores = new ArrayList<>();
        for (StockLocation dm : stores) {
            // Only an exactly empty stock level is dropped; for stores a with "5", b with "" and c
            // with "2", the result holds a and c.
            if (!dm.getStockLevel().equals("")) {
                filteredStores.add(dm);
            }
        }

        if (filteredStores.size() > 1) {
            // Sorting uses the locations' own compareTo and is skipped for zero or one store.
            Collections.sort(filteredStores);
        }

        return filteredStores;
    }

    @Override
    public void selectSize(final ProductDetailTabClickListener.SizesSelected selectedTab, AddressContext addressContext, String selectedVariantCode, int selectedSizeIndex, final boolean isMasterProduct, final boolean isPriceFeatureActive, String storeCode) {

        if (selectedTab == ProductDetailTabClickListener.SizesSelected.INSTORE) {
            view.setSizesLoading(true, ProductDetailTabClickListener.SizesSelected.INSTORE);

            productRepository.fetchStoreStock(addressContext, selectedVariantCode, storeCode, new Callback<StockResponse>() {
                @Override
                public void onSuccess(StockResponse stockResponse) {

                    // A failed fetch and an empty filtered list both end in the no-store-stock
                    // state.
                    List<StockLocation> filteredLocations = filterStockLocations(stockResponse);

                    if (filteredLocations.isEmpty()) {
                        view.showNoStoreStock();
                        view.setSizesLoading(false, ProductDetailTabClickListener.SizesSelected.INSTORE);
                    } else {
                        // Reads the note from the stored product, so this path needs a product
                        // loaded by addItemToBasket.
                        view.showStoreStock(filteredLocations, product.getStoreStockNote());
                        view.setSizesLoading(false, ProductDetailTabClickListener.SizesSelected.INSTORE);
                    }
                }

                @Override
                public void onError(int errorCode) {
                    view.showNoStoreStock();
                    view.setSizesLoading(false, ProductDetailTabClickListener.SizesSelected.INSTORE);
                }
            });
        }
        else if (selectedTab == ProductDetailTabClickListener.SizesSelected.ONLINE) {
            // Check stock levels online
            view.setSizesLoading(true, ProductDetailTabClickListener.SizesSelected.ONLINE);
            // Reload the current product with the SDK
            productRepository.fetchProduct(addressContext, ProductSkuHelper.normaliseSku(selectedVariantCode), isPriceFeatureActive, new Callback<Product>() {
                @Override
                public void onSuccess(Product product) {
                    // The fetched product shadows the field and only refreshes the sizes; the
                    // stored product is not replaced.
                    showSizes(product);
                    view.setSizesLoading(false, ProductDetailTabClickListener.SizesSelected.ONLINE);
                }

                @Override
                public void onError(int errorCode) {
                    view.showError(errorCode);
                    view.setSizesLoading(false, ProductDetailTabClickListener.SizesSelected.ONLINE);
                }
            });
        }
    }

    /**
     * A non-null result means there is a previous price to show next to the current one; otherwise
     * only the currency is shown.
     */
    private void handleLinkResult(String currencyCode, String result) {
        if (result != null) {
            view.showPriceWithPrevious(currencyCode, result);
        } else {
            view.showPrice(currencyCode);
        }
    }

    @Override
    public void trackEvent(String eventName) {
        // Passes the event name to the view and does not record anything itself.
        view.onEvent(eventName);
    }

    @Override
    public void selectSizeOption(RelatedItem relatedItem, String currentProductCode, int sizeIndex) {
        // Only records the click for analytics; no navigation or view change happens here.
        AnalyticsTracker2.getInstance().trackRelatedItemClick(relatedItem.getCode(), relatedItem.getName(), relatedItem.getPrice(), sizeIndex, currentProductCode);
    }

    @Override
    public void notifyBackInStock(String email) {
        // Passes the email to the view only; no service request is made.
        view.showBackInStockNotification(email);
    }

    @Override
    public void setStockList(List<FilterOption> stockOptions) {
        // Counts selected options, so five options with two selected show a count of 2.
        int numberOfStockFilters = 0;
        for (FilterOption option : stockOptions) {
            if (option.isSelected()) {
                numberOfStockFilters++;
            }
        }
        view.showStockFilters(stockOptions, numberOfStockFilters);
    }

    public void loadCurrencyPrice(AddressContext addressContext, String selectedVariantSKU, Product product) {
        // With currency pricing switched off no request is made and the view keeps its current
        // prices.
        if (sessionManager.isCurrencyPricingEnabled()) {
            accountService.fetchPrices(addressContext, ProductSkuHelper.normaliseSku(selectedVariantSKU), new Callback<PriceResponse>() {
                @Override
                public void onSuccess(PriceResponse priceResponse) {
                    if (priceResponse != null && priceResponse.getResult() != null) {
                        PriceResult priceResult = priceResponse.getResult();
                        if (priceResult != null && priceResult.getGroups() != null && priceResult.getGroups().size() > 0) {
                            // Only the first group's first set is used; other groups and sets are
                            // ignored.
                            List<PriceSet> priceSets = priceResult.getGroups().get(0).getSets();
                            if (priceSets != null && priceSets.size() > 0) {
                                List<PriceEntry> priceEntries = priceSets.get(0).getEntries();
                                if (priceEntries != null && priceEntries.size() > 0) {
                                    // Falls back to GBP when the product has no currency or its
                                    // ISO code is null.
                                    String productCurrencyISO = null;
                                    CurrencyInfo currencyInfo = product.getCurrency();
                                    if (currencyInfo != null) {
                                        productCurrencyISO = currencyInfo.getIsoCode();
                                    }
                                    if (productCurrencyISO == null) {
                                        productCurrencyISO = "GBP";
                                    }
                                    view.showCurrencyPrices(priceEntries, productCurrencyISO);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(int errorCode) {
                }
            }, appConfig.getCurrencyCode());
        }
    }

    public void submitRequest(Context context, String requestId, String wantedVariantSKU, String customerName, String customerEmail, boolean hasCustomerOptedIn, String key) {
        // Both outcomes complete the request in the view only while the gate reports the given key
        // as visible, so success and failure look the same to the view.
        visibilityGate.submitRequest(new AddressQuery(context), context, requestId, wantedVariantSKU, customerName, customerEmail, hasCustomerOptedIn, new ChangeCallback() {
            @Override
            public void onChanged(List<FeedItem> currentEvents) {
                if (visibilityGate.isVisible(key)) {
                    view.onRequestComplete();
                }
            }

            @Override
            public void onError(int errorCode) {
                if (visibilityGate.isVisible(key)) {
                    view.onRequestComplete();
                }
            }
        });
    }
}
