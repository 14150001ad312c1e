/*
 * Abstract holder for the product detail overview screen's views. These include the image pager,
 * title, brand, price, stock, rating and review texts, the size and offers lists, the delivery and
 * banner areas, and the add-to-basket, wishlist and checkout buttons. The constructor takes every
 * view from a subclass and stores it in a public final field, so callers reach views directly
 * without lookups. The view model lives in a protected field that the subclass's setViewModel
 * fills, and no getter for it is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.customviews.viewpager.ImageViewPager;
import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel;
import com.jd.vallario.ui.melneto.MelneToView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class ProductDetailOverviewFragmentBinding extends ViewDataBinding {

    public final ImageView brandImage;

    public final CustomButton addToBasketButton;

    public final LinearLayout sizeContainer;

    public final CustomTextView titleText;

    public final FrameLayout imageContainer;

    public final LinearLayout detailsContainer;

    public final CustomButton wishlistButton;

    public final LinearLayout reviewContainer;

    public final RelativeLayout ratingContainer;

    /**
     * Custom pager type, so pager-specific calls need no cast.
     */
    public final ImageViewPager imagePager;

    /**
     * Not a view but the binding object for a product info section; that section's views are
     * reached through its own fields.
     */
    public final ProductInfoSectionBinding includedBinding;

    /**
     * The screen holds both a ScrollView and a NestedScrollView as separate fields, so scroll code
     * must use the one it means.
     */
    public final ScrollView scrollView;

    public final RelativeLayout priceContainer;

    public final CustomTextView priceText;

    /**
     * Typed as a plain View, as are divider2, spacer and spacer2, so only View methods are
     * available without a cast.
     */
    public final View divider;

    public final ImageView shareIcon;

    public final CustomTextView brandText;

    public final RelativeLayout stockContainer;

    public final CustomTextView stockText;

    public final RatingBar ratingBar;

    public final CustomTextView reviewCountText;

    public final LoadingProgressView loader;

    public final CustomTextView descriptionText;

    public final LinearLayout variantContainer;

    /**
     * sizeList and offersList are separate RecyclerViews, each needing its own adapter and layout
     * manager.
     */
    public final RecyclerView sizeList;

    public final CustomTextView sizeLabel;

    public final RelativeLayout bannerContainer;

    public final NestedScrollView nestedScroll;

    public final View divider2;

    public final MelneToView melneTo;

    public final LinearLayout deliveryContainer;

    public final LinearLayout offersContainer;

    public final RecyclerView offersList;

    public final CustomTextView offersText;

    public final CustomButton checkoutButton;

    public final View spacer;

    public final View spacer2;

    /**
     * Starts null; with no public getter declared here, only this class, its subclasses and its
     * package can read it.
     */
    protected ProductDetailOverviewViewModel viewModel;

    /**
     * Parameters are assigned by position, and many share a type (CustomTextView, LinearLayout,
     * RelativeLayout, CustomButton, View). A subclass that swaps two of them still compiles but
     * binds fields to the wrong views.
     */
    protected ProductDetailOverviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView brandImage, CustomButton addToBasketButton, LinearLayout sizeContainer, CustomTextView titleText,
            FrameLayout imageContainer, LinearLayout detailsContainer, CustomButton wishlistButton,
            LinearLayout reviewContainer, RelativeLayout ratingContainer, ImageViewPager imagePager,
            ProductInfoSectionBinding includedBinding, ScrollView scrollView, RelativeLayout priceContainer,
            CustomTextView priceText, View divider, ImageView shareIcon, CustomTextView brandText,
            RelativeLayout stockContainer, CustomTextView stockText, RatingBar ratingBar,
            CustomTextView reviewCountText, LoadingProgressView loader, CustomTextView descriptionText,
            LinearLayout variantContainer, RecyclerView sizeList, CustomTextView sizeLabel,
            RelativeLayout bannerContainer, NestedScrollView nestedScroll, View divider2, MelneToView melneTo,
            LinearLayout deliveryContainer, LinearLayout offersContainer, RecyclerView offersList,
            CustomTextView offersText, CustomButton checkoutButton, View spacer, View spacer2) {
        // The base constructor runs first, and the fields below are assigned only after it
        // returns, so they are still null inside it; _localFieldCount sizes its table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandImage = brandImage;
        this.addToBasketButton = addToBasketButton;
        this.sizeContainer = sizeContainer;
        this.titleText = titleText;
        this.imageContainer = imageContainer;
        this.detailsContainer = detailsContainer;
        this.wishlistButton = wishlistButton;
        this.reviewContainer = reviewContainer;
        this.ratingContainer = ratingContainer;
        this.imagePager = imagePager;
        this.includedBinding = includedBinding;
        this.scrollView = scrollView;
        this.priceContainer = priceContainer;
        this.priceText = priceText;
        this.divider = divider;
        this.shareIcon = shareIcon;
        this.brandText = brandText;
        this.stockContainer = stockContainer;
        this.stockText = stockText;
        this.ratingBar = ratingBar;
        this.reviewCountText = reviewCountText;
        this.loader = loader;
        this.descriptionText = descriptionText;
        this.variantContainer = variantContainer;
        this.sizeList = sizeList;
        this.sizeLabel = sizeLabel;
        this.bannerContainer = bannerContainer;
        this.nestedScroll = nestedScroll;
        this.divider2 = divider2;
        this.melneTo = melneTo;
        this.deliveryContainer = deliveryContainer;
        this.offersContainer = offersContainer;
        this.offersList = offersList;
        this.offersText = offersText;
        this.checkoutButton = checkoutButton;
        this.spacer = spacer;
        this.spacer2 = spacer2;
    }

    /**
     * Each subclass decides whether setting a model marks dirty flags and requests a rebind.
     */
    public abstract void setViewModel(ProductDetailOverviewViewModel viewModel);
}
