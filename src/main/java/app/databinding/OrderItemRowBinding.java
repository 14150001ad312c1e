/*
 * Gives typed access to the image and text views of one order item row, and inflates that row
 * layout as a binding, optionally into a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public abstract class OrderItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView orderLineProductImage;

  @NonNull
  public final CustomTextView orderLineProductPrice;

  @NonNull
  public final CustomTextView orderlineCategoryGroupingName;

  @NonNull
  public final CustomTextView orderlineProductName;

  @NonNull
  public final CustomTextView productProperties;

  protected OrderItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, CustomTextView nameText, CustomTextView priceText, CustomTextView sizeText,
      CustomTextView quantityText) {
    // Each field is final and is set once here, before any caller can read it.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLineProductImage = itemImage;
    this.orderLineProductPrice = nameText;
    this.orderlineCategoryGroupingName = priceText;
    this.orderlineProductName = sizeText;
    this.productProperties = quantityText;
  }

  @NonNull
  public static OrderItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once. With false and a non-null root,
    // root only supplies layout params and the row stays detached, which suits list adapters that
    // add rows themselves.
    return ViewDataBinding.<OrderItemRowBinding>inflateInternal(inflater, R.layout.order_items_recycler_row, root, attachToRoot, component);
  }
}
