package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomTextView;

/**
 * Holds the order summary text views. It declares no variables, so every figure is written through
 * these fields.
 */
public abstract class OrderSummaryBinding5 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTextView subtotalText;

  @NonNull
  public final CustomTextView deliveryText;

  @NonNull
  public final CustomTextView discountText;

  @NonNull
  public final CustomTextView totalText;

  @NonNull
  public final CustomTextView taxText;

  @NonNull
  public final CustomTextView vatText;

  @NonNull
  public final CustomTextView grandTotalText;

  /**
   * Seven CustomTextView parameters in a row map to fields by position. Swapping any two compiles
   * but shows a figure in the wrong row.
   */
  protected OrderSummaryBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CustomTextView subtotalText, CustomTextView deliveryText,
      CustomTextView discountText, CustomTextView totalText, CustomTextView taxText,
      CustomTextView vatText, CustomTextView grandTotalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.subtotalText = subtotalText;
    this.deliveryText = deliveryText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.taxText = taxText;
    this.vatText = vatText;
    this.grandTotalText = grandTotalText;
  }
}
