/*
 * Drives the shop-the-look screen: it loads the look's products, turns a chosen option name into a
 * SKU, and adds items to a server wishlist, the local wish list or the basket, reporting each
 * outcome through the view. Products from loadLooks are kept by position, so addSelectedToCart and
 * getStockItemName depend on that load and on the selections in the ShopTheLookHelper singleton.
 * currentLookId is shared state: addToCart, createLook and loadNextLook write it, and
 * addItemToCart, trackLookView and the wishlist save callback read it.
 */
package com.jd.vallario.ui.shopthelook;

import android.content.Context;

import app.analytics.AppTracker;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.entities.cart.customisation.CustomisationSet;
import com.vallario.domain.entities.product.Product;
import com.vallario.domain.entities.product.ProductFilter;
import com.vallario.domain.entities.product.SortedOption;
import com.vallario.domain.entities.productlist.ProductList;
import com.vallario.domain.entities.wishlist.AddItemToWishList;
import com.vallario.domain.entities.wishlist.WishListItem;
import com.vallario.domain.entities.wishlist.Wishlist;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.ProductRepository;

import basket.BasketRepository;
import callbacks.Callback;
import com.jd.vallario.R;
import com.jd.vallario.config.FasciaConfig;
import helpers.CategoryPathHelper;
import wishlist.WishListManager;

import static com.commerce.core.data.product.ProductRepositoryKt.fetchProduct;
import static com.commerce.core.data.product.ProductRepositoryKt.fetchProductList;

import java.util.ArrayList;
import java.util.List;

public class ShopTheLookPresenter implements ShopTheLookContract$Presenter {
    /**
     * Supplies the customer id for wishlist saves and the logged-in flag read in
     * addSelectedToCart. release sets it to null, after which both calls throw
     * NullPointerException.
     */
    private CustomerRepository addressRepository;
    /**
     * Holds the SKUs collected by the last complete addSelectedToCart. loadNextLook tracks each of
     * them after a basket add succeeds, and nothing clears them afterwards.
     */
    private List<String> selectedItems;
    private final BasketRepository cartService;
    private String currentLookId;
    private ArrayList<String> filterNames;
    /**
     * Set only by a successful loadLooks and null until then. Position i here pairs with position
     * i in ShopTheLookHelper's arrays.
     */
    private List<Product> products;
    private ProductRepository productRepository;
    private ShopTheLookContract$View view;
    private WishListManager visibilityGate;

    public ShopTheLookPresenter(ShopTheLookContract$View view, ProductRepository productRepository, WishListManager visibilityGate, CustomerRepository addressRepository, BasketRepository cartService, ArrayList<String> filterNames) {
        this.view = view;
        this.productRepository = productRepository;
        this.visibilityGate = visibilityGate;
        this.addressRepository = addressRepository;
        this.cartService = cartService;
        this.filterNames = filterNames;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        this.view.initViews();
        this.view.loadData();
    }

    /**
     * Only stores the keyword, start, max and base filters on the repository and fetches nothing.
     * loadLooks later hands this same repository to fetchProductList.
     */
    public void applyFilters(String query, int page, int currentSize, List<ProductFilter> filters) {
        this.productRepository.setSearchKeyword(query);
        this.productRepository.setStart(page);
        this.productRepository.setMax(currentSize);
        this.productRepository.setBaseFilters(filters);
    }

    /**
     * Joins the filter names with commas and no spaces. For example, ["red", "M"] gives "red,M", a
     * single name comes back unchanged, and an empty list gives an empty string.
     */
    public String joinFilters() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.filterNames.size(); i++) {
            sb.append(this.filterNames.get(i));
            if (i < this.filterNames.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Adds to the local wish list under currentLookId, so addToCart must set that field first. If
     * containsWishListItem reports a duplicate, message 19 is shown and nothing more happens.
     * Otherwise the item is stored, message 20 is shown and the item is passed to the view.
     */
    private void addItemToCart(Product product, String sizeCode) {
        WishListItem item = new WishListItem(this.currentLookId, product.getName(), sizeCode, product.getPrice().getCurrency(), product.getPrice().getAmount(), product.getResizedMainImage(), CategoryPathHelper.INSTANCE.getProductType(product), product.getBrandName());
        if (this.visibilityGate.containsWishListItem(item)) {
            this.view.showMessage(getString(19));
            return;
        }
        this.visibilityGate.addToLocalWishList(item);
        this.view.showMessage(getString(20));
        this.view.showCartItem(item);
    }

    /**
     * Returns the SKU of the first sorted option whose name equals variantName, or null if none
     * matches. With options S and M, "M" gives M's SKU and "XL" gives null.
     */
    private String findVariantValue(Product product, String variantName) {
        for (SortedOption sizeOption : product.getSortedOptions()) {
            if (sizeOption.getName().equals(variantName)) {
                return sizeOption.getSortedOptionsProduct().getSKU();
            }
        }
        return null;
    }

    /**
     * With no selected items it tracks whatever currentLookId already holds, once. Otherwise it
     * sets currentLookId to each selected SKU in turn and tracks it, which leaves the field on the
     * last SKU.
     */
    private void loadNextLook() {
        List<String> list = this.selectedItems;
        if (list == null || list.isEmpty()) {
            trackLookView();
            return;
        }
        for (String code : this.selectedItems) {
            this.currentLookId = code;
            trackLookView();
        }
    }

    /**
     * Resolves itemName to a SKU first, and an unknown option shows message 27 with nothing added.
     * With a cartId, the SKU is saved to that server wishlist along with the SKUs it already
     * holds. Without a cartId, it goes to the local wish list through addItemToCart.
     */
    public void addToCart(int index, String cartId, Product product, String itemName) {
        this.currentLookId = findVariantValue(product, itemName);
        if (this.currentLookId != null) {
            if (cartId != null) {
                this.view.setAddToCartEnabled(true);
                // The text of message 34 is passed together with cartId to look up the wishlist.
                Wishlist item = this.visibilityGate.getWishListById(cartId, getString(34));
                // Each SKU already in the wishlist becomes a request line, and the new SKU is
                // appended last. For example, existing A and B plus new C gives lines A, B, C.
                List<AddItemToWishList.ProductItem> lines = new ArrayList<>();
                if (!item.getProducts().isEmpty()) {
                    for (int i = 0; i < item.getProducts().size(); i++) {
                        AddItemToWishList.ProductItem line = new AddItemToWishList.ProductItem();
                        AddItemToWishList.Product_Sku cartProduct = new AddItemToWishList.Product_Sku();
                        cartProduct.setSKU(item.getProducts().get(i).getProduct().getSku());
                        line.setProduct(cartProduct);
                        lines.add(line);
                    }
                }
                AddItemToWishList.ProductItem line3 = new AddItemToWishList.ProductItem();
                AddItemToWishList.Product_Sku cartProduct3 = new AddItemToWishList.Product_Sku();
                cartProduct3.setSKU(this.currentLookId);
                line3.setProduct(cartProduct3);
                lines.add(line3);
                AddItemToWishList cartRequest = new AddItemToWishList();
                cartRequest.setProducts(lines);
                this.visibilityGate.save(cartRequest, cartId, this.addressRepository.getCustomerId(), new Callback<String>() {
                    @Override
                    public void onSuccess(String source) {
                        ShopTheLookPresenter.this.view.setAddToCartEnabled(false);
                        ShopTheLookPresenter.this.view.clearErrors();
                        ShopTheLookPresenter.this.view.showMessage(ShopTheLookPresenter.this.getString(20));
                        // currentLookId is read when this callback runs, so another addToCart or
                        // createLook before then changes which id the view receives. If the field
                        // is null at that point, onProductSelected is skipped.
                        if (ShopTheLookPresenter.this.currentLookId != null) {
                            ShopTheLookPresenter.this.view.onProductSelected(ShopTheLookPresenter.this.currentLookId, product);
                        }
                    }

                    @Override
                    public void onError(int throwable) {
                        ShopTheLookPresenter.this.view.setAddToCartEnabled(false);
                        ShopTheLookPresenter.this.view.clearErrors();
                        ShopTheLookPresenter.this.view.showMessage(ShopTheLookPresenter.this.getString(throwable));
                    }
                });
                return;
            }
            // With no cartId, errors are cleared and the item goes to the local wish list, with
            // itemName passed as its size code.
            this.view.clearErrors();
            addItemToCart(product, itemName);
            return;
        }
        this.view.showMessage(getString(27));
    }

    /**
     * The fetched list is kept in products before it is shown, because addSelectedToCart and
     * getStockItemName later index into it by position. Both callbacks switch loading off.
     */
    public void loadLooks(NetworkStatus addressContext, List<String> looks) {
        fetchProductList(this.productRepository, addressContext, new Callback<ProductList>() {
            @Override
            public void onSuccess(ProductList response) {
                ShopTheLookPresenter.this.view.setLoading(false);
                ShopTheLookPresenter.this.products = response.getProducts();
                ShopTheLookPresenter.this.view.showProducts(response.getProducts());
            }

            @Override
            public void onError(int throwable) {
                ShopTheLookPresenter.this.view.setLoading(false);
                ShopTheLookPresenter.this.view.showMessage(ShopTheLookPresenter.this.getString(throwable));
            }
        });
    }

    /**
     * Fetches one product and turns its sorted options into three parallel arrays for
     * showStockOptions. A null product shows message 26 and an empty option list shows message 27.
     * Every success path switches loading off afterwards.
     */
    public void loadStockOptions(String code, boolean isLook) {
        this.view.setLoading(true);
        fetchProduct(this.productRepository, this.view.getNetworkStatus(), code, isLook, new Callback<Product>() {
            @Override
            public void onSuccess(Product response) {
                if (response != null) {
                    List<SortedOption> stockList = response.getSortedOptions();
                    int length = stockList.size();
                    if (length == 0) {
                        ShopTheLookPresenter.this.view.showMessage(ShopTheLookPresenter.this.getString(27));
                    } else {
                        String[] sizeCodes = new String[length];
                        String[] sizeNames = new String[length];
                        boolean[] stockStates = new boolean[length];
                        for (int j = 0; j < length; j++) {
                            // sizeCodes holds option names and sizeNames holds SKUs, matching the
                            // names and codes parameters of showStockOptions. For example, S in
                            // stock and M out of stock give names [S, M], status [true, false] and
                            // codes holding their two SKUs.
                            sizeCodes[j] = stockList.get(j).getName();
                            sizeNames[j] = stockList.get(j).getSortedOptionsProduct().getSKU();
                            // A status counts as in stock only when it equals "IN STOCK" ignoring
                            // case, so "In Stock" passes and any other text fails.
                            stockStates[j] = stockList.get(j).getSortedOptionsProduct().getStockStatus().equalsIgnoreCase("IN STOCK");
                        }
                        ShopTheLookPresenter.this.view.showStockOptions(sizeCodes, stockStates, sizeNames, response);
                    }
                } else {
                    ShopTheLookPresenter.this.view.showMessage(ShopTheLookPresenter.this.getString(26));
                }
                ShopTheLookPresenter.this.view.setLoading(false);
            }

            @Override
            public void onError(int throwable) {
                ShopTheLookPresenter.this.view.setLoading(false);
                ShopTheLookPresenter.this.view.showMessage(ShopTheLookPresenter.this.getString(throwable));
            }
        });
    }

    /**
     * Unlike loadStockOptions, this builds its network status from the view's Context and switches
     * loading off before it looks at the result. A null product shows message 2 and an empty
     * option list shows message 27. Otherwise the option names go to showProductVariants in their
     * sorted order.
     */
    public void loadVariants(String code, boolean isLook) {
        this.view.setLoading(true);
        fetchProduct(this.productRepository, new DefaultAppNetworkStatus(this.view.getContext()), code, isLook, new Callback<Product>() {
            @Override
            public void onSuccess(Product response) {
                ShopTheLookPresenter.this.view.setLoading(false);
                if (response != null) {
                    int length = response.getSortedOptions().size();
                    if (length == 0) {
                        ShopTheLookPresenter.this.view.showMessage(ShopTheLookPresenter.this.getString(27));
                        return;
                    }
                    String[] sizeCodes = new String[length];
                    for (int i = 0; i < length; i++) {
                        sizeCodes[i] = response.getSortedOptions().get(i).getName();
                    }
                    ShopTheLookPresenter.this.view.showProductVariants(response, sizeCodes);
                    return;
                }
                ShopTheLookPresenter.this.view.showMessage(ShopTheLookPresenter.this.getString(2));
            }

            @Override
            public void onError(int throwable) {
                ShopTheLookPresenter.this.view.setLoading(false);
                ShopTheLookPresenter.this.view.showMessage(ShopTheLookPresenter.this.getString(throwable));
            }
        });
    }

    /**
     * Builds one SKU per loaded product from the variant stored in ShopTheLookHelper, and submits
     * only if every product's choice is in stock. The first failing product shows a message, and
     * then nothing is sent or stored. The SKUs are kept in selectedItems so that tracking after a
     * success covers each of them.
     */
    public void addSelectedToCart(Context context) {
        List<String> itemNames = new ArrayList<>();
        ShopTheLookHelper stock = ShopTheLookHelper.getInstance();
        for (int i = 0; i < this.products.size(); i++) {
            // Stored variants count from 1, so a stored 2 selects option index 1. Each position
            // must hold a value from 1 up to its option count, since the array default of 0 would
            // give index -1 and throw.
            String sku = getStockItemName(i, stock.getSelectedVariant(i) - 1);
            if (sku == null || sku.equals(this.view.getContext().getString(R.string.item_out_of_stock))) {
                this.view.showMessage("Product " + (i + 1) + " is Out of Stock");
                return;
            }
            itemNames.add(sku);
        }
        this.selectedItems = itemNames;
        boolean isSignedIn = this.addressRepository.isLoggedIn();
        submitCart(context, itemNames, null, isSignedIn);
    }

    /**
     * Sends only when the view reports being online; offline, message 1 is shown and nothing is
     * sent. On success the content is shown and loadNextLook tracks the added SKUs.
     */
    public void submitCart(Context context, List<String> skus, List<CustomisationSet> variants, boolean isAuthenticated) {
        this.view.clearErrors();
        if (this.view.getNetworkStatus().isOnline()) {
            this.view.setLoading(true);
            this.cartService.addItem(context, new DefaultAppNetworkStatus(context), skus, String.valueOf(1), variants, null, FasciaConfig.getInstance().getStore(), new Callback<Cart>() {
                @Override
                public void onSuccess(Cart response) {
                    ShopTheLookPresenter.this.view.setLoading(false);
                    ShopTheLookPresenter.this.view.showContent();
                    ShopTheLookPresenter.this.loadNextLook();
                }

                @Override
                public void onError(int throwable) {
                    // The conflict (409) and generic branches fill errorMessage for showMessage.
                    // Code 987 shows a server error resolved from the service's last response
                    // instead.
                    ShopTheLookPresenter.this.view.setLoading(false);
                    String errorMessage = "";
                    if (throwable == 987) {
                        ShopTheLookPresenter.this.view.showServerError(throwable);
                    } else if (throwable == 409) {
                        errorMessage = ShopTheLookPresenter.this.getString(409);
                    } else {
                        errorMessage = ShopTheLookPresenter.this.getString(2);
                    }
                    // Only the 987 branch leaves errorMessage empty, so this check keeps that case
                    // from also calling showMessage.
                    if (!errorMessage.isEmpty()) {
                        ShopTheLookPresenter.this.view.showMessage(errorMessage);
                    }
                }
            });
            return;
        }
        this.view.showMessage(getString(1));
    }

    public void trackLookView() {
        // Looks up the product for whatever currentLookId holds at call time, so callers must set
        // it first. loadNextLook does this for each selected SKU.
        Product lookProduct = this.productRepository.getProductBasedOnPLU(this.currentLookId);
        if (lookProduct != null && lookProduct.getCategories() != null && !lookProduct.getCategories().isEmpty()) {
            // The tracker takes the last category's path as the category. Tracking is skipped
            // silently when the product is unknown to the repository or has no categories.
            AppTracker.getInstance().trackProductAdd(lookProduct.getSku(), lookProduct, CategoryPathHelper.INSTANCE.getSaleTypeString(lookProduct.getPremiumMemberPrice(), lookProduct.getPreviousPrice(), false, lookProduct.isDiscounted()));
        }
    }

    /**
     * Returns the SKU of the option at selection when it is in stock, and the localized
     * out-of-stock text when it is not. It returns null when the product has no option list or an
     * empty one. selection must lie in 0..size-1; for example, options S and M with M in stock and
     * selection 1 give M's SKU.
     */
    public String getStockItemName(int number, int selection) {
        List<SortedOption> stockList = this.products.get(number).getSortedOptions();
        if (stockList == null) {
            return null;
        }
        int length = stockList.size();
        if (!stockList.isEmpty()) {
            String[] sizeCodes2 = new String[length];
            String[] sizeNames = new String[length];
            boolean[] stockStates = new boolean[length];
            for (int j = 0; j < length; j++) {
                sizeCodes2[j] = stockList.get(j).getName();
                sizeNames[j] = stockList.get(j).getSortedOptionsProduct().getSKU();
                stockStates[j] = stockList.get(j).getSortedOptionsProduct().getStockStatus().equalsIgnoreCase("IN STOCK");
            }
            return stockStates[selection] ? sizeNames[selection] : this.view.getContext().getString(R.string.item_out_of_stock);
        }
        return null;
    }

    /**
     * Every message code in this class, including error codes from callbacks such as 409, is
     * turned into text by the view's getMessage.
     */
    public String getString(int resId) {
        return this.view.getMessage(resId);
    }

    public void setTitle(String title) {
        this.view.showTitle(title);
    }

    /**
     * After release, any path that uses the product repository, wish list manager or customer
     * repository throws NullPointerException. The view and the basket repository stay set.
     */
    public void release() {
        this.productRepository = null;
        this.visibilityGate = null;
        this.addressRepository = null;
    }

    /**
     * Adds a single SKU to the basket, with the same online check, loading handling and error
     * mapping as submitCart. currentLookId is set first so that loadNextLook tracks this SKU, but
     * only when selectedItems is empty. If an earlier addSelectedToCart left SKUs there, those are
     * tracked instead.
     */
    public void createLook(Context context, String skuId, List<CustomisationSet> variants, boolean isAuthenticated) {
        this.currentLookId = skuId;
        this.view.clearErrors();
        if (this.view.getNetworkStatus().isOnline()) {
            this.view.setLoading(true);
            this.cartService.addItem(context, new DefaultAppNetworkStatus(context), this.currentLookId, String.valueOf(1), variants, null, FasciaConfig.getInstance().getStore(), new Callback<Cart>() {
                @Override
                public void onSuccess(Cart response) {
                    ShopTheLookPresenter.this.view.setLoading(false);
                    ShopTheLookPresenter.this.view.showContent();
                    ShopTheLookPresenter.this.loadNextLook();
                }

                @Override
                public void onError(int throwable) {
                    ShopTheLookPresenter.this.view.setLoading(false);
                    String errorMessage = "";
                    if (throwable == 987) {
                        ShopTheLookPresenter.this.view.showServerError(throwable);
                    } else if (throwable == 409) {
                        errorMessage = ShopTheLookPresenter.this.getString(409);
                    } else {
                        errorMessage = ShopTheLookPresenter.this.getString(2);
                    }
                    if (!errorMessage.isEmpty()) {
                        ShopTheLookPresenter.this.view.showMessage(errorMessage);
                    }
                }
            });
            return;
        }
        this.view.showMessage(getString(1));
    }
}
