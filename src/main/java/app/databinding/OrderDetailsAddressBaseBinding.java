/*
 * Declares the seventeen view fields of an order-detail layout, sixteen text views and one
 * divider, plus a view-model slot whose setter is left to a subclass. The constructor copies each
 * argument into the field of the same name, in parameter order, and the view fields never change
 * afterwards. Only viewModel can change, and no getter is declared for it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.orders.orderdetails.OrderDetailViewModel;
import com.jd.vallario.util.CustomTextView;

public abstract class OrderDetailsAddressBaseBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView orderNumber;

  @NonNull
  public final CustomTextView orderDate;

  @NonNull
  public final CustomTextView orderStatus;

  @NonNull
  public final CustomTextView itemName;

  @NonNull
  public final CustomTextView itemPrice;

  @NonNull
  public final CustomTextView itemQuantity;

  @NonNull
  public final CustomTextView deliveryAddress;

  @NonNull
  public final CustomTextView deliveryDate;

  @NonNull
  public final CustomTextView trackingNumber;

  @NonNull
  public final CustomTextView totalPrice;

  @NonNull
  public final CustomTextView subtotal;

  @NonNull
  public final CustomTextView shippingCost;

  @NonNull
  public final CustomTextView discount;

  @NonNull
  public final CustomTextView paymentMethod;

  @NonNull
  public final CustomTextView billingAddress;

  @NonNull
  public final CustomTextView contactInfo;

  @NonNull
  public final View divider;

  /**
   * It is protected with no getter, so only this package and subclasses can read it. It stays null
   * until something assigns it.
   */
  protected OrderDetailViewModel viewModel;

  /**
   * All sixteen text-view parameters share one type. Swapping two arguments therefore still
   * compiles and puts those views into the wrong fields.
   */
  protected OrderDetailsAddressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView orderNumber, CustomTextView orderDate, CustomTextView orderStatus,
      CustomTextView itemName, CustomTextView itemPrice, CustomTextView itemQuantity,
      CustomTextView deliveryAddress, CustomTextView deliveryDate, CustomTextView trackingNumber,
      CustomTextView totalPrice, CustomTextView subtotal, CustomTextView shippingCost,
      CustomTextView discount, CustomTextView paymentMethod, CustomTextView billingAddress,
      CustomTextView contactInfo, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNumber = orderNumber;
    this.orderDate = orderDate;
    this.orderStatus = orderStatus;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemQuantity = itemQuantity;
    this.deliveryAddress = deliveryAddress;
    this.deliveryDate = deliveryDate;
    this.trackingNumber = trackingNumber;
    this.totalPrice = totalPrice;
    this.subtotal = subtotal;
    this.shippingCost = shippingCost;
    this.discount = discount;
    this.paymentMethod = paymentMethod;
    this.billingAddress = billingAddress;
    this.contactInfo = contactInfo;
    this.divider = divider;
  }

  /**
   * Declared without a body. The subclass decides whether to store the model and whether to
   * request a rebind.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);
}
