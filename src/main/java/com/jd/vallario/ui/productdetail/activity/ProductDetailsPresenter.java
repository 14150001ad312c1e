/*
 * Drives the product detail screen by turning screen actions into calls on the product, basket,
 * wishlist and customer repositories, and it reports every result back only through the view. The
 * basket add and the remote wishlist save bracket their requests with setProgress tagged "basket"
 * or "wishlist", and each callback switches that tag off before doing anything else. Products are
 * looked up by id through getProductBasedOnPLU. Basket totals are read from the repository's peek
 * cart. Numeric error codes become text through errorMessage or the view's getErrorMessage.
 */
package com.jd.vallario.ui.productdetail.activity;

import android.content.Context;

import basket.BasketRepository;
import callbacks.Callback;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.entities.cart.customisation.CustomisationSet;
import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload;
import com.vallario.domain.entities.product.Product;
import com.vallario.domain.entities.product.SortedOption;
import com.vallario.domain.entities.productlist.Value;
import com.vallario.domain.entities.wishlist.AddItemToWishList;
import com.vallario.domain.entities.wishlist.WishListItem;
import com.vallario.domain.entities.wishlist.Wishlist;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.util.CartUtil;
import wishlist.WishListManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jd.vallario.R;
import com.jd.vallario.ui.BasePresenter;
import messages.ErrorMessages;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductDetailsPresenter implements BasePresenter {


    /**
     * Every result, progress change and message this presenter produces goes to this view.
     */
    private final ProductDetailContract$View view;
    private final ProductRepository productRepository;
    private final String productId;
    private final WishListManager visibilityGate;
    private BasketRepository cartService;
    private final CustomerRepository customerRepository;



    /**
     * Constructs a new `ProductDetailsPresenter` with the given `ProductDetailContract$View`.
     */
    public ProductDetailsPresenter(final ProductDetailContract$View view, ProductRepository productRepository, WishListManager visibilityGate, String productId, BasketRepository cartService, CustomerRepository customerRepository) {
        // The constructor only stores the collaborators; unlike the other presenters here, it does
        // not register itself with the view.
        this.view = view;
        this.productRepository = productRepository;
        this.productId = productId;
        this.visibilityGate = visibilityGate;
        this.cartService = cartService;
        this.customerRepository = customerRepository;
    }

    /**
     * Add the product to the shopping cart.
     */
    public void addToBasket(final Context context, String buttonSize,
                            JSONArray urlParams, JSONObject departmentOptions,
                            NetworkStatus addressContext, String basketId) {

        // TypeToken keeps the generic element type, so Gson builds CustomisationSet objects rather
        // than plain maps.
        Type listType = new TypeToken<List<CustomisationSet>>(){}.getType();
        // Each of these stays null when its JSON input is null, and is then passed to the basket
        // call as null.
        List<CustomisationSet> basketLines = null;
        GiftCardCustomisationPayload departmentObj = null;
        if (urlParams != null) {
            Gson gson = new Gson();
            basketLines = gson.fromJson(urlParams.toString(), listType);
        }
        if (departmentOptions != null) {
            Gson gson = new Gson();
             departmentObj = gson.fromJson(departmentOptions.toString(), GiftCardCustomisationPayload.class);
        }

        // The "basket" progress tag is switched on here and switched off first in both callbacks.
        view.setProgress(true, "basket");

        cartService.addItem(context,addressContext, buttonSize, "1",
                basketLines, departmentObj, basketId, new Callback<Cart>() {
            @Override
            public void onSuccess(Cart response) {
                view.setProgress(false, "basket");

                // The product is re-read by the presenter's own productId rather than taken from
                // the response, and the basket shown afterwards is the repository's peek cart
                // rather than the response passed in.
                Product product = productRepository.getProductBasedOnPLU(productId);
                view.updateProduct(product);

                Cart response_2 = cartService.getPeekCart();

                view.showBasket(response_2, product);
            }

            @Override
            public void onError(int errorCode) {
                view.setProgress(false, "basket");
                // After any failure the basket action is enabled again so it can be retried.
                view.setActionEnabled(true, "basket");
                // Code 409 is replaced by code 27 before the lookup; every other code is looked up
                // as it is.
                if (errorCode == 409){
                    view.showMessage(view.getErrorMessage(27));
                }
                else {
                    view.showMessage(view.getErrorMessage(errorCode));
                }
            }
        });



    }

    public void setFilterOptions(List<Value> options){
        view.showFilterOptions(options);
    }


    /**
     * Add the product to the wishlist.
     */

    public void addToWishlist(String username, final String productName,
                              String productSize, final String productID,
                              final WishListItem productInfo, 
                              String store_id) {

        // A non-null productSize names the remote list to load and save through the manager, while
        // null takes the local wish list path instead.
        if(productSize != null){
            final Wishlist feedHead = visibilityGate.getWishListById(productSize, view.getResourceString(R.string.wish_list_on_device_name));
            String user_id = customerRepository.getCustomerId();
            String source = "customer";
            AddItemToWishList request = new AddItemToWishList();
            List<AddItemToWishList.ProductItem> sendItems = new ArrayList<>();
            // The request lists every SKU already in the loaded list, with the new entry last; the
            // list's name and public flag come from the list.
            if(feedHead.getProducts().size()>0) {
                for(int i =0;i<feedHead.getProducts().size();i++) {

                    AddItemToWishList.ProductItem entry = new AddItemToWishList.ProductItem();
                    AddItemToWishList.Product_Sku detail = new AddItemToWishList.Product_Sku();
                    detail.setSKU(feedHead.getProducts().get(i).getProduct().getSku());
                    entry.setProduct(detail);
                    sendItems.add(entry);
                }
            }
            // For a loaded list holding SKUs A and B, adding C sends products [A, B, C];
            // productName is used as the SKU of the new entry.
            AddItemToWishList.ProductItem entry = new AddItemToWishList.ProductItem();
            AddItemToWishList.Product_Sku detail = new AddItemToWishList.Product_Sku();
            detail.setSKU(productName);
            entry.setProduct(detail);
            sendItems.add(entry);
            request.setLabel(feedHead.getName());
            request.setProducts(sendItems);
            request.setPublic(feedHead.getPublic());
            // The type is always "customer", and the user id passed to save comes from the
            // customer repository.
            request.setType(source);

            view.setProgress(true, "wishlist");
            visibilityGate.save(request, productSize, user_id, new Callback<String>() {
                @Override
                public void onSuccess(String res) {
                    view.setProgress(false, "wishlist");
                    view.setActionEnabled(true, "wishlist");
                    view.showWishlistAdded(productName, productInfo);

                    // The added state is shown on any success, but the confirmation for code 20
                    // appears only when the reply equals "success", ignoring case.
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
            // The action is re-enabled at once because this path starts no request; an item the
            // manager already holds gives code 19 and is not added a second time.
            view.setActionEnabled(true, "wishlist");
            if (visibilityGate.containsWishListItem(productInfo)) {
                view.showMessage(errorMessage(19));
            } else {
                visibilityGate.addToLocalWishList(productInfo);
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
        Product product = this.productRepository.getProductBasedOnPLU(productId);
        // A null product, a null URL and an empty URL all fall through to code 2; otherwise the
        // share text is the resource string, then a space, then the URL.
        if(product!=null && product.getURL()!=null && !product.getURL().isEmpty()){
            view.showShareText(view.getResourceString(R.string.product_detail_sharing)+" "+product.getURL());
        }else{
            view.showMessage(errorMessage(2));
        }
    }

    /**
     * The code goes through ErrorMessages to a resource id, then to the view's string for that
     * id.
     */
    public String errorMessage(int errorCode){
        return view.getResourceString(ErrorMessages.toResId(errorCode));
    }

    /**
     * Show the sizes to choose a button before adding to basket.
     */
    public void showSizes(String productIds) {
        Product product = productRepository.getProductBasedOnPLU(productIds);
        String[] labels;
        String[] codes;
        // A missing product gives code 26, and a product whose sorted options are null or empty
        // gives code 27.
        if(product !=null){
            List<SortedOption> sizeOptions = product.getSortedOptions();
            if (sizeOptions != null && !sizeOptions.isEmpty()) {
                labels = new String[product.getSortedOptions().size()];
                codes = new String[product.getSortedOptions().size()];
                // The labels and codes arrays are parallel: index i holds the name of the i-th
                // sorted option and the SKU of that option's product.
                for (int i = 0; i < product.getSortedOptions().size(); i++) {
                    labels[i] = product.getSortedOptions().get(i).getName();
                    codes[i] = product.getSortedOptions().get(i).getSortedOptionsProduct().getSKU();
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
        // The count is CartUtil's quantity for the repository's peek cart, so no new basket
        // request is made here.
        Cart response = cartService.getPeekCart();
        view.setCartCount(CartUtil.Companion.getInstance().quantity(response));
    }
}
