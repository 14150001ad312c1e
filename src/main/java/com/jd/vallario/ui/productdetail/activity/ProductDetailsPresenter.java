package com.jd.vallario.ui.productdetail.activity;

import android.content.Context;

import core.platform.app.api.model.basket.ProductResponse;
import core.platform.app.api.model.options.BasketItem;
import core.platform.app.api.model.product.BasketLine;
import core.platform.app.api.model.product.Product;
import core.platform.app.api.model.product.SizeOption;
import core.platform.app.api.model.wishlist.FeedItem;
import core.platform.app.api.model.wishlist.WishlistItem;
import core.platform.app.api.model.wishlist.WishlistRequest;
import core.platform.app.helper.AddressContext;
import core.platform.app.helper.AddressQuery;
import core.platform.app.helper.AppConfig;
import core.platform.app.local.filter.FilterOption;
import core.platform.app.local.wishlist.ProductInfo;
import core.platform.app.service.ResultCallback;
import core.platform.app.service.cart.CartService;
import core.platform.app.service.product.ProductRepository;
import core.platform.app.service.wishlist.ProductVisibilityGate;
import core.platform.app.service.wishlist.WishlistCallback;
import core.platform.app.session.SessionStore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jd.vallario.R;
import com.jd.vallario.account.UserManager;
import com.jd.vallario.ui.BasePresenter;
import com.jd.vallario.util.ErrorCodeMapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Drives the product detail screen: basket and wishlist adds, size choice, sharing and cart count.
 * Results go to the view.
 */
public class ProductDetailsPresenter implements BasePresenter {


    private final ProductDetailContract$View view;
    private final ProductRepository productRepository;
    private final String productId;
    private final ProductVisibilityGate visibilityGate;
    private CartService cartService;



    /**
     * Constructs a new `ProductDetailsPresenter` with the given `ProductDetailContract$View`.
     */
    public ProductDetailsPresenter(final ProductDetailContract$View view, ProductRepository productRepository, ProductVisibilityGate visibilityGate, String productId, CartService cartService) {
        this.view = view;
        this.productRepository = productRepository;
        this.productId = productId;
        this.visibilityGate = visibilityGate;
        this.cartService = cartService;
    }

    /**
     * Add the product to the shopping cart.
     */
    public void addToBasket(final Context context, String buttonSize,
                            JSONArray urlParams, JSONObject departmentOptions,
                            AddressContext addressContext, String basketId) {

        // TypeToken keeps the generic element type, so Gson builds BasketLine objects rather than
        // plain maps.
        Type listType = new TypeToken<List<BasketLine>>(){}.getType();
        List<BasketLine> basketLines = null;
        BasketItem departmentObj = null;
        // Either JSON input may be null; the matching value then stays null and is passed on as
        // null.
        if (urlParams != null) {
            Gson gson = new Gson();
            basketLines = gson.fromJson(urlParams.toString(), listType);
        }
        if (departmentOptions != null) {
            Gson gson = new Gson();
             departmentObj = gson.fromJson(departmentOptions.toString(), BasketItem.class);
        }

        // Both callbacks turn this indicator off again, so every request started here clears it.
        view.setProgress(true, "basket");

        // Each call adds a quantity of "1".
        cartService.addToBasket(context,addressContext, buttonSize, "1",
                AppConfig.getInstance().buildBasketItems(basketLines), departmentObj, basketId, new ResultCallback<ProductResponse>() {
            @Override
            public void onSuccess(ProductResponse response) {
                view.setProgress(false, "basket");

                // The product is read again by the id given at construction, not taken from the
                // response.
                Product product = productRepository.getProduct(productId);
                view.updateProduct(product);

                // The basket shown comes from the service's last stored response, not from the
                // callback argument.
                ProductResponse response_2 = cartService.getLastResponse();

                view.showBasket(response_2, product);
            }

            @Override
            public void onError(int errorCode) {
                view.setProgress(false, "basket");
                // After any failure the basket action is left disabled; nothing in this class
                // enables it again.
                view.setActionEnabled(false, "basket");
                // A 409 is shown with message 27 rather than its own code.
                if (errorCode == 409){
                    view.showMessage(view.getErrorMessage(27));
                }
                else {
                    view.showMessage(view.getErrorMessage(errorCode));
                }
            }
        });



    }

    public void setFilterOptions(List<FilterOption> options){
        view.showFilterOptions(options);
    }


    /**
     * Add the product to the wishlist.
     */

    public void addToWishlist(String username, final String productName,
                              String productSize, final String productID,
                              final ProductInfo productInfo, 
                              String store_id) {

        // Without a size the item is only saved on the device; with a size it is sent through the
        // gate.
        if(productSize != null){
            final FeedItem feedHead = visibilityGate.loadFeed(productSize);
            String user_id = UserManager.getInstance().getUserId();
            String source = "customer";
            String uuid = SessionStore.getInstance().getDeviceId();
            WishlistRequest request = new WishlistRequest();
            List<WishlistRequest.Entry> sendItems = new ArrayList<>();
            // The request lists every SKU already in the loaded feed, with the new entry last;
            // price and currency come from the feed.
            if(feedHead.getItems().size()>0) {
                for(int i =0;i<feedHead.getItems().size();i++) {

                    WishlistRequest.Entry entry = new WishlistRequest.Entry();
                    WishlistRequest.Detail detail = new WishlistRequest.Detail();
                    // Each feed item is cast to WishlistItem; an item of any other type throws
                    // ClassCastException.
                    detail.setSku(((WishlistItem) feedHead.getItems().get(i)).getProduct().getSku());
                    entry.setDetail(detail);
                    sendItems.add(entry);
                }
            }
            WishlistRequest.Entry entry = new WishlistRequest.Entry();
            WishlistRequest.Detail detail = new WishlistRequest.Detail();
            // The productName argument is sent as the SKU of the new entry.
            detail.setSku(productName);
            entry.setDetail(detail);
            sendItems.add(entry);
            request.setPrice(feedHead.getPrice());
            request.setItems(sendItems);
            request.setCurrency(feedHead.getCurrency());
            request.setSource(source);

            view.setProgress(true, "wishlist");
            visibilityGate.addToWishlist(new AddressQuery(view.getContext()), request,productSize,user_id,productID,uuid, new WishlistCallback() {
                @Override
                public void onSuccess(String res) {
                    view.setProgress(false, "wishlist");
                    // Unlike the basket flow, the wishlist action is enabled again on both success
                    // and error.
                    view.setActionEnabled(true, "wishlist");
                    view.showWishlistAdded(productName, productInfo);

                    // The added state is shown for any reply; message 20 only when the reply
                    // equals "success", ignoring case.
                    if(res.equalsIgnoreCase("success")) {
                        view.showMessage(errorMessage(20));
                    }
                }

                @Override
                public void onError(int errorCode) {
                    view.setProgress(false, "wishlist");
                    view.setActionEnabled(true, "wishlist");
                    view.showMessage(errorMessage(errorCode));
                }
            });
        }else{
            view.setActionEnabled(true, "wishlist");
            // The limit is checked before saving, so a full list gets message 19 and nothing is
            // stored.
            if (visibilityGate.isWishlistLimitReached(productInfo)) {
                view.showMessage(errorMessage(19));
            } else {
                visibilityGate.saveLocally(view.getContext(), productInfo, store_id, true);
                view.showMessage(errorMessage(20));
                view.showWishlistAdded(productName, productInfo);
            }
        }
    }

    public void showProduct(Product product){
        view.showProduct(product);
    }

    /**
     * Show the size selector.
     */
    public void openSizeSelector() {
        view.showSizeSelector();
    }

    /**
     * Close the size selector.
     */
    public void closeSizeSelector() {
        view.hideSizeSelector();
    }

    /**
     * Share the product's link, or show an error when it has none.
     */
    public void shareProduct(String productId) {
        Product product = this.productRepository.getProduct(productId);
        // A missing product, a null link and an empty link all lead to message 2.
        if(product!=null && product.getShareLink()!=null && !product.getShareLink().isEmpty()){
            view.showShareText(view.getResourceString(R.string.product_detail_sharing)+" "+product.getShareLink());
        }else{
            view.showMessage(errorMessage(2));
        }
    }

    /**
     * The code goes through ErrorCodeMapper to a resource id, then to the view's string for that
     * id.
     */
    public String errorMessage(int errorCode){
        return view.getResourceString(ErrorCodeMapper.messageFor(errorCode));
    }

    /**
     * Show the sizes to choose a button before adding to basket.
     */
    public void showSizes(String productIds) {
        // Labels and codes are index-aligned arrays, so codes[i] is the stock code for labels[i].
        Product product = productRepository.getProduct(productIds);
        String[] labels;
        String[] codes;
        if(product !=null){
            List<SizeOption> sizeOptions = product.getSizes();
            // An unknown product gives message 26; a product with no sizes gives 27.
            if (sizeOptions != null && !sizeOptions.isEmpty()) {
                labels = new String[product.getSizes().size()];
                codes = new String[product.getSizes().size()];
                for (int i = 0; i < product.getSizes().size(); i++) {
                    labels[i] = product.getSizes().get(i).getLabel();
                    codes[i] = product.getSizes().get(i).getStock().getCode();
                }
                view.showSizeOptions(labels, codes, product);
            }else{
                view.showMessage(errorMessage(27));
            }
        }else{
            view.showMessage(errorMessage(26));
        }


    }

    public void onCartClicked() {
        view.openCart();
    }

    public void showError(int errorCode) {
        view.showMessage(errorMessage(errorCode));
    }

    public void setLoading(boolean progress){
        view.setLoading(progress);
    }


    /**
     * Push the current basket count to the view.
     */
    public void updateCartCount() {
        // The count is derived from the same last stored response that showBasket receives.
        ProductResponse response = cartService.getLastResponse();
        view.setCartCount(AppConfig.getInstance().getCartCount(response));
    }
}
