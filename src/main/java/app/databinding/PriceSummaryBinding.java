/*
 * Declares twelve view fields for a price summary layout: two containers, seven text views for a
 * saved delivery address, and three further text views. The protected constructor only stores each
 * argument in the field of the same name, so a subclass supplies every view. No inflate method or
 * view model is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomTextView;

public abstract class PriceSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final RelativeLayout deliveryMethodLayout;

  /**
   * This is the first of seven fields sharing one prefix. Each holds a separate text view for one
   * part of a saved address.
   */
  @NonNull
  public final CustomTextView orderConfirmationDeliveryAddressAddress1Saved;

  @NonNull
  public final CustomTextView orderConfirmationDeliveryAddressAddress2Saved;

  @NonNull
  public final CustomTextView orderConfirmationDeliveryAddressAddressCountrySaved;

  /**
   * Country and County differ by one letter. Because both are CustomTextView, mixing them up still
   * compiles.
   */
  @NonNull
  public final CustomTextView orderConfirmationDeliveryAddressAddressCountySaved;

  @NonNull
  public final CustomTextView orderConfirmationDeliveryAddressAddressPostcodeSaved;

  @NonNull
  public final CustomTextView orderConfirmationDeliveryAddressAddressTownSaved;

  @NonNull
  public final CustomTextView orderConfirmationDeliveryAddressNameSaved;

  /**
   * This and the two fields below are not part of the address group, although they share its type.
   */
  @NonNull
  public final CustomTextView giftCardText;

  @NonNull
  public final CustomTextView labelText;

  @NonNull
  public final CustomTextView valueText;

  /**
   * Ten of the twelve parameters are CustomTextView, so position alone tells them apart. The
   * subclass's call must follow this exact order.
   */
  protected PriceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout summaryLayout, RelativeLayout deliveryMethodLayout, CustomTextView orderConfirmationDeliveryAddressAddress1Saved,
      CustomTextView orderConfirmationDeliveryAddressAddress2Saved, CustomTextView orderConfirmationDeliveryAddressAddressCountrySaved, CustomTextView orderConfirmationDeliveryAddressAddressCountySaved,
      CustomTextView orderConfirmationDeliveryAddressAddressPostcodeSaved, CustomTextView orderConfirmationDeliveryAddressAddressTownSaved, CustomTextView orderConfirmationDeliveryAddressNameSaved,
      CustomTextView giftCardText, CustomTextView labelText, CustomTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryLayout = summaryLayout;
    this.deliveryMethodLayout = deliveryMethodLayout;
    this.orderConfirmationDeliveryAddressAddress1Saved = orderConfirmationDeliveryAddressAddress1Saved;
    this.orderConfirmationDeliveryAddressAddress2Saved = orderConfirmationDeliveryAddressAddress2Saved;
    this.orderConfirmationDeliveryAddressAddressCountrySaved = orderConfirmationDeliveryAddressAddressCountrySaved;
    this.orderConfirmationDeliveryAddressAddressCountySaved = orderConfirmationDeliveryAddressAddressCountySaved;
    this.orderConfirmationDeliveryAddressAddressPostcodeSaved = orderConfirmationDeliveryAddressAddressPostcodeSaved;
    this.orderConfirmationDeliveryAddressAddressTownSaved = orderConfirmationDeliveryAddressAddressTownSaved;
    this.orderConfirmationDeliveryAddressNameSaved = orderConfirmationDeliveryAddressNameSaved;
    this.giftCardText = giftCardText;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
