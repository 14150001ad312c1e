/*
 * Holds the views of a gift-card PIN dialog layout and inflates that layout through the
 * data-binding library. The three-argument inflate calls the four-argument one, which inflates
 * gift_card_pin_dialog with the given parent and attach flag and then casts the result. The PIN
 * input is held as a nested TextEntryBinding rather than as a plain view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class GiftCardPinDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton positiveButton;

  @NonNull
  public final CustomButton negativeButton;

  @NonNull
  public final CustomTextView titleText;

  /**
   * This is a binding object, not a view, so the input's own views are read through its fields.
   */
  @NonNull
  public final TextEntryBinding pinInput;

  @NonNull
  public final CustomTextView messageText;

  protected GiftCardPinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton positiveButton, CustomButton negativeButton, CustomTextView titleText,
      TextEntryBinding pinInput, CustomTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.pinInput = pinInput;
    this.messageText = messageText;
  }

  /**
   * Passes the default component on, so inflation here uses it.
   */
  @NonNull
  public static GiftCardPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up and passed on to inflation.
    Object component = DataBindingUtil.getDefaultComponent();
    // Passing component through, even when it is null, keeps both overloads on the same
    // inflateInternal path.
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static GiftCardPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the layout resource resolves to a GiftCardPinDialogBinding
    // subclass. Otherwise it throws ClassCastException.
    return (GiftCardPinDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gift_card_pin_dialog, root, attachToRoot, component);
  }
}
