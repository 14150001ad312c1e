package com.jd.vallario.ui.socialwall;

import com.jd.vallario.ui.BaseView;
import com.vallario.domain.entities.socialwall.Chapter;

import java.util.List;

import com.vallario.domain.entities.product.Product;

import com.vallario.domain.entities.cart.Cart;

/**
 * Specifies the contract between this and the corresponding presenter
 */
public interface SocialWallContract$View extends BaseView<SocialWallContract$Presenter> {

    /**
     * Displays the wall's chapters as the list of posts. The presenter calls this with each page
     * it loads, and loading state is signalled separately through the indicator methods below.
     */
    void showPosts(final List<Chapter> chapters);

    /**
     * Whether loading indicator displayed at the bottom of the list
     * should be shown or hidden.
     *
     * @param active                The indicator should be loading (true) or not (false)
     */
    void setLoadingMoreIndicator(final boolean active);

    /**
     * Shows the system loading indicator
     *
     * @param active                The indicator should be loading (true) or not (false)
     */
    void setLoadingIndicator(final boolean active);

    /**
     * Shows a dialog with the product's sizes
     *
     * @param sizeList the list of sizes available for a given product
     * @param stockedList the list of items available for the sizes in {@code sizeList}
     */
    void showBasketSizeChooserDialog(final String[] sizeList,
                                     final boolean[] stockedList,
                                     final String[] colourSkus,
                                     Product productModel);

    /**
     * Displays an error message to the user.
     *
     * @param message the error message to display
     */
    void showErrorMessage(String message);

    /**
     * Notifies that the product has been added to the basket
     *
     */
    void productSuccessfullyAddedToBasket(Product product, Cart addToBasketResponse);

    /**
     * @param productId             The product or post to show the details for
     */
    void showProductDetails(final String productId);

    /**
     * Displays a product list of type {@code listType}.
     *
     * @param listType the type of products to display
     * @param listKey the id of the list to display
     */
    void showProductList(String listType, String listKey);

    /**
     * Get the content of the string with the passed in id.
     *
     * @param stringResId the id of the string
     * @return the string corresponding to the passed in {@code stringResId}
     */
    String getStringMsg(int stringResId);
}
