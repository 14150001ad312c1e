/*
 * Fetches delivery text for a product through ProductDetailRequests and hands either the returned
 * string or the error code straight to the view. The constructor registers the presenter with the
 * view, so the view holds it from construction on.
 */
package com.jd.vallario.ui.productdetail.delivery;

import callbacks.Callback;
import com.commerce.core.data.product.ProductDetailRequests;
import com.vallario.domain.repositories.ProductRepository;

public class ProductDetailDeliveryPresenter implements ProductDetailDeliveryContract$Presenter {

    private final ProductDetailDeliveryContract$View view;
    private final ProductRepository productRepository;

    public ProductDetailDeliveryPresenter(final ProductDetailDeliveryContract$View view, ProductRepository productRepository) {
        this.view = view;
        this.productRepository = productRepository;
        view.setPresenter(this);
    }

    /**
     * Load the delivery information for the given product.
     */
    @Override
    public void loadDelivery(String productId) {
        // No loading state is set here, and each callback passes its value to the view unchanged.
        ProductDetailRequests.fetchDelivery(productRepository, productId, new Callback<String>() {
            @Override
            public void onSuccess(String string) {
                view.showDelivery(string);
            }

            @Override
            public void onError(int errorCode) {
                view.showError(errorCode);
            }
        });

    }

}
