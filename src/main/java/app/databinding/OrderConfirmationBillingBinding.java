/*
 * Abstract binding that holds, as public final fields, a LinearLayout and seven text views for the
 * lines of a saved billing address. It has no variables and no inflate method here, so instances
 * come only from a subclass, and nothing in it sets the text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomTextView;

public abstract class OrderConfirmationBillingBinding extends ViewDataBinding {
  /**
   * The container for the address lines; it is the first argument after the local field count.
   */
  @NonNull
  public final LinearLayout billingAddressLayout;

  @NonNull
  public final CustomTextView orderConfirmationBillingAddressNameSaved;

  @NonNull
  public final CustomTextView orderConfirmationBillingAddressAddress1Saved;

  @NonNull
  public final CustomTextView orderConfirmationBillingAddressAddress2Saved;

  @NonNull
  public final CustomTextView orderConfirmationBillingAddressAddressTownSaved;

  @NonNull
  public final CustomTextView orderConfirmationBillingAddressAddressCountySaved;

  @NonNull
  public final CustomTextView orderConfirmationBillingAddressAddressPostcodeSaved;

  @NonNull
  public final CustomTextView orderConfirmationBillingAddressAddressCountrySaved;

  /**
   * Views are taken by position after the LinearLayout. All seven text views are CustomTextView,
   * so a swapped pair compiles and only shows up as an address line in the wrong view. For
   * example, passing the town view third would put it in
   * orderConfirmationBillingAddressAddress1Saved.
   */
  protected OrderConfirmationBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout billingAddressLayout, CustomTextView orderConfirmationBillingAddressNameSaved, CustomTextView orderConfirmationBillingAddressAddress1Saved,
      CustomTextView orderConfirmationBillingAddressAddress2Saved, CustomTextView orderConfirmationBillingAddressAddressTownSaved, CustomTextView orderConfirmationBillingAddressAddressCountySaved,
      CustomTextView orderConfirmationBillingAddressAddressPostcodeSaved, CustomTextView orderConfirmationBillingAddressAddressCountrySaved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingAddressLayout = billingAddressLayout;
    this.orderConfirmationBillingAddressNameSaved = orderConfirmationBillingAddressNameSaved;
    this.orderConfirmationBillingAddressAddress1Saved = orderConfirmationBillingAddressAddress1Saved;
    this.orderConfirmationBillingAddressAddress2Saved = orderConfirmationBillingAddressAddress2Saved;
    this.orderConfirmationBillingAddressAddressTownSaved = orderConfirmationBillingAddressAddressTownSaved;
    this.orderConfirmationBillingAddressAddressCountySaved = orderConfirmationBillingAddressAddressCountySaved;
    this.orderConfirmationBillingAddressAddressPostcodeSaved = orderConfirmationBillingAddressAddressPostcodeSaved;
    this.orderConfirmationBillingAddressAddressCountrySaved = orderConfirmationBillingAddressAddressCountrySaved;
  }
}
