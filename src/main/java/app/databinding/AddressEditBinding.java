/*
 * Holds typed references to the card view and delivery address view of the address edit fragment
 * layout, and inflates that layout through the data binding library. Callers use the static
 * inflate methods. The shorter one forwards to the longer one, which hands the layout id to
 * inflateInternal to build the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.address.DeliveryAddressView;

public abstract class AddressEditBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final DeliveryAddressView addressView;

  /**
   * The superclass records the component, root and observed-field count first, and then the two
   * views are stored in their final fields.
   */
  protected AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, DeliveryAddressView addressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.addressView = addressView;
  }

  @NonNull
  public static AddressEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values pass straight through to inflation. With a null root and
    // false, the returned view still has to be added to a parent by the caller.
    return ViewDataBinding.<AddressEditBinding>inflateInternal(inflater, R.layout.fragment_address_edit, root, attachToRoot, component);
  }
}
