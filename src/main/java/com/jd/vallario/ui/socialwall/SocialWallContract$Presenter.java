package com.jd.vallario.ui.socialwall;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;

import org.json.JSONArray;

/**
 * Specifies the contract between the views and the presenter
 */
public interface SocialWallContract$Presenter extends BasePresenter {

    /**
     * Gets a page of wall posts.
     *
     * @param loadMore               A flag to determine whether more posts are to be loaded
     */
    void getPosts(final boolean loadMore);

    /**
     * @return True if more posts exist, false otherwise.
     */
    boolean isMorePosts();

    /**
     * The post at the passed {@code postIndex} has been clicked.
     *
     * @param postIndex               The index of the post which has been clicked
     */
    void postClicked(final int postIndex);

    /**
     * Gets sizes available for the passed in post
     *
     * @param context the application context
     * @param postIndex the index of the post in the list of posts
     */
    void getSizesForProduct(final Context context, final int postIndex);

    /**
     * Adds a product to the basket
     *
     * @param context the application context
     * @param sku the new item's SKU
     */
    void addProductToBasket(final Context context, final String sku, final JSONArray customisations, final boolean previouslyPlacedOnLhr);

    /**
     *  Resets the presenter's model to the default state.
     */
    void resetModel();

}
