package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomTextView;

/**
 * Holder for a price summary block, with every field set once in the constructor. Ten of the views
 * share CustomTextView.
 */
public abstract class PriceSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final RelativeLayout totalContainer;

  @NonNull
  public final CustomTextView subtotalText;

  @NonNull
  public final CustomTextView discountText;

  @NonNull
  public final CustomTextView deliveryText;

  @NonNull
  public final CustomTextView totalText;

  @NonNull
  public final CustomTextView vatText;

  @NonNull
  public final CustomTextView savingsText;

  @NonNull
  public final CustomTextView promoText;

  @NonNull
  public final CustomTextView giftCardText;

  @NonNull
  public final CustomTextView labelText;

  @NonNull
  public final CustomTextView valueText;

  /**
   * Fields are assigned by position. Because most parameters are CustomTextView, swapping two,
   * such as subtotal and total, compiles and shows one value in the other's place.
   */
  protected PriceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout summaryLayout, RelativeLayout totalContainer, CustomTextView subtotalText,
      CustomTextView discountText, CustomTextView deliveryText, CustomTextView totalText,
      CustomTextView vatText, CustomTextView savingsText, CustomTextView promoText,
      CustomTextView giftCardText, CustomTextView labelText, CustomTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryLayout = summaryLayout;
    this.totalContainer = totalContainer;
    this.subtotalText = subtotalText;
    this.discountText = discountText;
    this.deliveryText = deliveryText;
    this.totalText = totalText;
    this.vatText = vatText;
    this.savingsText = savingsText;
    this.promoText = promoText;
    this.giftCardText = giftCardText;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
