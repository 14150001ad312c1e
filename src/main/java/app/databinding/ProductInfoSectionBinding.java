/*
 * Declares the views of a product detail info section together with a
 * ProductDetailOverviewViewModel variable. The views are three ExpandableLayouts, a rating bar,
 * review, price, brand, size and shipping texts, layouts for reviews, size and color, and three
 * dividers. There is no inflate method here, so instances come from a concrete subclass. That
 * subclass also implements setViewModel and decides how the model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel;
import com.jd.vallario.util.CustomTextView;
import com.jd.vallario.util.ExpandableLayout;

public abstract class ProductInfoSectionBinding extends ViewDataBinding {
  /**
   * Only this class and its subclasses can write this field. Nothing in this class assigns it, so
   * it stays null until a subclass sets it.
   */
  protected ProductDetailOverviewViewModel viewModel;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ExpandableLayout descriptionExpander;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final ExpandableLayout detailsExpander;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final CustomTextView reviewCountText;

  @NonNull
  public final CustomTextView priceText;

  @NonNull
  public final CustomTextView brandText;

  @NonNull
  public final LinearLayout reviewsLayout;

  @NonNull
  public final CustomTextView ratingText;

  @NonNull
  public final RelativeLayout sizeLayout;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final CustomTextView sizeText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ExpandableLayout shippingExpander;

  @NonNull
  public final CustomTextView shippingText;

  @NonNull
  public final CustomTextView returnsText;

  /**
   * The nineteen views are assigned by position, so a subclass must keep this argument order.
   * _localFieldCount tells ViewDataBinding how many observables the subclass tracks.
   */
  protected ProductInfoSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerTop, ExpandableLayout descriptionExpander,
      CustomTextView titleText, CustomTextView descriptionText, View dividerMiddle,
      ExpandableLayout detailsExpander, RatingBar ratingBar, CustomTextView reviewCountText,
      CustomTextView priceText, CustomTextView brandText, LinearLayout reviewsLayout,
      CustomTextView ratingText, RelativeLayout sizeLayout, LinearLayout colorLayout,
      CustomTextView sizeText, View dividerBottom, ExpandableLayout shippingExpander,
      CustomTextView shippingText, CustomTextView returnsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.descriptionExpander = descriptionExpander;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.dividerMiddle = dividerMiddle;
    this.detailsExpander = detailsExpander;
    this.ratingBar = ratingBar;
    this.reviewCountText = reviewCountText;
    this.priceText = priceText;
    this.brandText = brandText;
    this.reviewsLayout = reviewsLayout;
    this.ratingText = ratingText;
    this.sizeLayout = sizeLayout;
    this.colorLayout = colorLayout;
    this.sizeText = sizeText;
    this.dividerBottom = dividerBottom;
    this.shippingExpander = shippingExpander;
    this.shippingText = shippingText;
    this.returnsText = returnsText;
  }

  /**
   * Abstract, so each concrete binding decides what setting the model does, such as marking itself
   * dirty. The parameter may be null.
   */
  public abstract void setViewModel(@Nullable ProductDetailOverviewViewModel viewModel);
}
