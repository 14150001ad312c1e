/*
 * Holds typed references to the views of the billing address control layout and inflates that
 * layout into a binding. A concrete subclass maps the inflated views and passes them to the
 * protected constructor in its fixed parameter order, and the constructor stores each one in a
 * public final field. Several fields take a parameter whose name differs from the field's own, so
 * the assignments decide the pairing, not matching names. Callers use either inflate overload,
 * which inflates the layout resource and casts the returned binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomAutoCompleteTextView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

public abstract class BillingAddressControlBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomButton addButton;

  @NonNull
  public final LinearLayout addressClosedContainer;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final CustomButton clearButton;

  @NonNull
  public final CustomTextView headerText;

  @NonNull
  public final CustomTextView errorText;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CustomButton confirmButton;

  @NonNull
  public final CustomEditText addressLine1Input;

  @NonNull
  public final TextInputLayout addressLine1Layout;

  @NonNull
  public final CustomEditText addressLine2Input;

  @NonNull
  public final TextInputLayout addressLine2Layout;

  @NonNull
  public final CustomEditText countyInput;

  @NonNull
  public final TextInputLayout countyLayout;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final CustomEditText firstNameInput;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final CustomEditText lastNameInput;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final CustomEditText postcodeInput;

  @NonNull
  public final RelativeLayout extraContainer;

  @NonNull
  public final TextInputLayout postcodeLayout;

  @NonNull
  public final CustomEditText townInput;

  @NonNull
  public final TextInputLayout townLayout;

  @NonNull
  public final CustomTextView hintText;

  @NonNull
  public final CustomTextView noteText;

  @NonNull
  public final LoadingProgressView addressProgressContainer;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final CustomTextView sameAsText;

  @NonNull
  public final CustomButton billingAddressManualButton;

  @NonNull
  public final CustomButton billingAddressNewButton;

  @NonNull
  public final LinearLayout suggestionContainer;

  @NonNull
  public final CustomAutoCompleteTextView searchInput;

  @NonNull
  public final CustomButton tertiaryButton;

  @NonNull
  public final CheckBox defaultCheckBox;

  @NonNull
  public final RelativeLayout billingAddressSameAsDeliveryContainer;

  @NonNull
  public final Spinner titleSpinner;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final RelativeLayout billingAddressSpinnerContainer;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final LinearLayout billingChooserCountrySpinnerContainer;

  @NonNull
  public final CustomButton extraButton;

  @NonNull
  public final CustomEditText nicknameInput;

  @NonNull
  public final RelativeLayout nicknameContainer;

  @NonNull
  public final RelativeLayout billingPostcodeLookupContainer;

  @NonNull
  public final CustomButton largeAddressContinueButton;

  /**
   * Arguments are positional. A subclass must pass views in exactly this order, because each one
   * lands in whichever field its assignment below names. _localFieldCount is the number of
   * observable fields the subclass registers.
   */
  protected BillingAddressControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CustomTextView subtitleText, CustomButton addButton,
      LinearLayout controlButtonContainer, CustomButton cancelButton, CustomButton clearButton,
      CustomTextView headerText, CustomTextView errorText, LinearLayout buttonContainer,
      CustomButton confirmButton, CustomEditText addressLine1Input,
      TextInputLayout addressLine1Layout, CustomEditText addressLine2Input,
      TextInputLayout addressLine2Layout, CustomEditText cityInput, TextInputLayout cityLayout,
      Spinner countrySpinner, LinearLayout addressContainer, CustomEditText countyInput,
      TextInputLayout countyLayout, CustomEditText stateInput, TextInputLayout stateLayout,
      CustomEditText postcodeInput, RelativeLayout extraContainer, TextInputLayout postcodeLayout,
      CustomEditText phoneInput, TextInputLayout phoneLayout, CustomTextView hintText,
      CustomTextView noteText, LoadingProgressView loadingView, LinearLayout formContainer,
      CustomTextView sameAsText, CustomButton primaryButton, CustomButton secondaryButton,
      LinearLayout suggestionContainer, CustomAutoCompleteTextView searchInput,
      CustomButton tertiaryButton, CheckBox defaultCheckBox, RelativeLayout defaultContainer,
      Spinner titleSpinner, LinearLayout titleContainer, RelativeLayout sameAsContainer,
      CustomTextView footerText, Spinner typeSpinner, LinearLayout countryContainer,
      CustomButton extraButton, CustomEditText nicknameInput, RelativeLayout nicknameContainer,
      RelativeLayout stateContainer, CustomButton editButton) {
    // The base keeps the component and root, and sets up listener slots for _localFieldCount
    // observed fields, before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.addButton = addButton;
    // addressClosedContainer receives the controlButtonContainer argument.
    this.addressClosedContainer = controlButtonContainer;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.headerText = headerText;
    this.errorText = errorText;
    this.buttonContainer = buttonContainer;
    this.confirmButton = confirmButton;
    this.addressLine1Input = addressLine1Input;
    this.addressLine1Layout = addressLine1Layout;
    this.addressLine2Input = addressLine2Input;
    this.addressLine2Layout = addressLine2Layout;
    // From here the input fields pair across names: countyInput and countyLayout take the city
    // arguments, firstNameInput and firstNameLayout take the county arguments, and lastNameInput
    // and lastNameLayout take the state arguments.
    this.countyInput = cityInput;
    this.countyLayout = cityLayout;
    this.countrySpinner = countrySpinner;
    this.addressContainer = addressContainer;
    this.firstNameInput = countyInput;
    this.firstNameLayout = countyLayout;
    this.lastNameInput = stateInput;
    this.lastNameLayout = stateLayout;
    this.postcodeInput = postcodeInput;
    this.extraContainer = extraContainer;
    this.postcodeLayout = postcodeLayout;
    // townInput and townLayout are filled from the phone arguments.
    this.townInput = phoneInput;
    this.townLayout = phoneLayout;
    this.hintText = hintText;
    this.noteText = noteText;
    // addressProgressContainer holds the view passed as loadingView.
    this.addressProgressContainer = loadingView;
    this.formContainer = formContainer;
    this.sameAsText = sameAsText;
    // The manual and new billing-address buttons take primaryButton and secondaryButton
    // respectively.
    this.billingAddressManualButton = primaryButton;
    this.billingAddressNewButton = secondaryButton;
    this.suggestionContainer = suggestionContainer;
    this.searchInput = searchInput;
    this.tertiaryButton = tertiaryButton;
    this.defaultCheckBox = defaultCheckBox;
    // billingAddressSameAsDeliveryContainer holds defaultContainer, while
    // billingAddressSpinnerContainer below holds sameAsContainer.
    this.billingAddressSameAsDeliveryContainer = defaultContainer;
    this.titleSpinner = titleSpinner;
    this.titleContainer = titleContainer;
    this.billingAddressSpinnerContainer = sameAsContainer;
    this.footerText = footerText;
    this.typeSpinner = typeSpinner;
    // billingChooserCountrySpinnerContainer takes countryContainer.
    this.billingChooserCountrySpinnerContainer = countryContainer;
    this.extraButton = extraButton;
    this.nicknameInput = nicknameInput;
    this.nicknameContainer = nicknameContainer;
    // The postcode lookup container and the large continue button take stateContainer and
    // editButton.
    this.billingPostcodeLookupContainer = stateContainer;
    this.largeAddressContinueButton = editButton;
  }

  /**
   * root may be null when attachToRoot is false, as with LayoutInflater.inflate. The default
   * component is passed.
   */
  public static BillingAddressControlBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent held by
    // DataBindingUtil, so any adapters set there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BillingAddressControlBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates billing_address_top_control_view and returns the binding created
    // for that layout. The cast succeeds only if that binding is a subclass of this type;
    // otherwise it throws ClassCastException. With attachToRoot false, root only supplies layout
    // parameters.
    return (BillingAddressControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.billing_address_top_control_view, root, attachToRoot, bindingComponent);
  }
}
