/*
 * Holds the sixteen views of product_list_item and inflates that layout into a binding. The views
 * include an image, name and price texts, a rating bar, two ImageButtons, a quick-buy button and
 * its layout, a sales badge and a MelneToView. A subclass constructor assigns every view once. The
 * two inflate overloads differ only in the component passed to the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.image.ProductListImageView;
import com.jd.vallario.ui.melneto.MelneToView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class ProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ImageView productBrandConnected;

  @NonNull
  public final ProductListImageView productListItemImage;

  @NonNull
  public final CustomTextView productListItemName;

  @NonNull
  public final CustomTextView productListItemPrice;

  @NonNull
  public final CustomTextView productListItemSalePrice;

  @NonNull
  public final ImageButton productListPriceWishlistButton;

  @NonNull
  public final RatingBar productListRating;

  @NonNull
  public final ImageButton productListWishlistButton;

  @NonNull
  public final CustomButton productQuickBuyButton;

  @NonNull
  public final RelativeLayout productQuickBuyLayout;

  @NonNull
  public final CustomTextView salesBadge;

  @NonNull
  public final MelneToView taggView;

  /**
   * Each argument is stored by position in a field whose name can differ from the parameter:
   * brandText fills productListItemSalePrice, shareButton fills productListWishlistButton,
   * addToBagButton fills productQuickBuyButton, badgeLayout fills productQuickBuyLayout and
   * countText fills salesBadge. A subclass must therefore pass the views in parameter order, not
   * by name.
   */
  protected ProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RelativeLayout itemRoot, LinearLayout detailsLayout,
      LinearLayout actionsLayout, ImageView imageView, ProductListImageView productImage,
      CustomTextView titleText, CustomTextView priceText, CustomTextView brandText,
      ImageButton wishlistButton, RatingBar ratingBar, ImageButton shareButton,
      CustomButton addToBagButton, RelativeLayout badgeLayout, CustomTextView countText,
      MelneToView melneToView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemRoot = itemRoot;
    this.detailsLayout = detailsLayout;
    this.actionsLayout = actionsLayout;
    this.productBrandConnected = imageView;
    this.productListItemImage = productImage;
    this.productListItemName = titleText;
    this.productListItemPrice = priceText;
    this.productListItemSalePrice = brandText;
    this.productListPriceWishlistButton = wishlistButton;
    this.productListRating = ratingBar;
    this.productListWishlistButton = shareButton;
    this.productQuickBuyButton = addToBagButton;
    this.productQuickBuyLayout = badgeLayout;
    this.salesBadge = countText;
    this.taggView = melneToView;
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up and passed on
    // Same as the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null parent and attachToRoot false, the item takes the parent's layout params but
    // is not added, which leaves the adding to the list.
    return ViewDataBinding.<ProductListItemBinding>inflateInternal(inflater, R.layout.product_list_item, root, attachToRoot, component);
  }
}
