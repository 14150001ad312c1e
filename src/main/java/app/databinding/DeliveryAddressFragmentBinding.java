/*
 * Declares the view fields and the view-model slot for a delivery-address layout, and leaves
 * setViewModel to a subclass. The three views are fixed at construction. The view model is the
 * only field that can change, and getViewModel returns whatever a subclass last stored, or null if
 * none has been stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.checkout.details.deliveryaddress.DeliveryAddressViewModel;
import com.jd.vallario.ui.customviews.address.DeliveryAddressView;

public abstract class DeliveryAddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView addressScrollView;

  @NonNull
  public final CardView addressCard;

  @NonNull
  public final DeliveryAddressView addressView;

  protected DeliveryAddressViewModel viewModel;

  public DeliveryAddressViewModel getViewModel() {
    return viewModel;
  }

  protected DeliveryAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView addressScrollView, CardView addressCard, DeliveryAddressView addressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressScrollView = addressScrollView;
    this.addressCard = addressCard;
    this.addressView = addressView;
  }

  /**
   * A subclass is expected to store the model in viewModel. Null is permitted by the annotation.
   */
  public abstract void setViewModel(@Nullable DeliveryAddressViewModel viewModel);
}
