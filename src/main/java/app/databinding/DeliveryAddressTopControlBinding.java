/*
 * Declares the abstract binding for the delivery address top control layout, giving callers typed,
 * final references to its buttons, text views, input fields, spinners and containers. A concrete
 * subclass finds the views and passes them to the protected constructor in a fixed order, and the
 * constructor copies each one into its public field. The static inflate methods inflate that
 * layout through ViewDataBinding and cast the result to this type. They use the default binding
 * component unless one is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomAutoCompleteTextView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;
import androidx.databinding.DataBindingUtil;

public abstract class DeliveryAddressTopControlBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor and never replaced, so a reference stays valid for
     * the life of the binding.
     */
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomButton primaryButton;
    public final LinearLayout addressClosedContainer;
    public final CustomButton secondaryButton;
    public final CustomButton addressContinueButton;
    public final CustomTextView headerText;
    public final CustomTextView infoText;
    public final LinearLayout infoContainer;
    public final CustomButton actionButton;
    /**
     * Form inputs come in pairs: each edit text has a TextInputLayout field, except the search and
     * auto-complete fields, which stand alone.
     */
    public final CustomEditText firstNameEdit;
    public final TextInputLayout firstNameLayout;
    public final CustomEditText lastNameEdit;
    public final TextInputLayout lastNameLayout;
    public final CustomEditText addressLineEdit;
    public final TextInputLayout addressLineLayout;
    /**
     * There are three spinners (country, state and region), each filled through the constructor
     * like the other views.
     */
    public final Spinner countrySpinner;
    public final LinearLayout postcodeContainer;
    public final CustomEditText postcodeEdit;
    public final TextInputLayout postcodeLayout;
    public final CustomEditText cityEdit;
    public final TextInputLayout cityLayout;
    public final CustomEditText countyEdit;
    public final RelativeLayout countyContainer;
    public final TextInputLayout countyLayout;
    public final CustomEditText phoneEdit;
    public final TextInputLayout phoneLayout;
    public final CustomTextView errorText;
    public final CustomTextView noticeText;
    /**
     * Typed as LoadingProgressView; the constructor fills it from the loadingView argument.
     */
    public final LoadingProgressView addressProgressContainer;
    public final LinearLayout formContainer;
    public final CustomTextView labelText;
    public final Spinner stateSpinner;
    public final LinearLayout deliveryAddressCountrySpinnerContainer;
    public final CustomButton saveButton;
    public final CustomEditText searchEdit;
    public final CustomButton clearButton;
    public final RelativeLayout deliveryAddressManualButtonContainer;
    public final CustomButton cancelButton;
    public final RelativeLayout deliveryAddressNewButtonContainer;
    public final LinearLayout suggestionLayout;
    public final CustomAutoCompleteTextView autoCompleteText;
    public final CustomButton confirmButton;
    public final Spinner regionSpinner;
    public final LinearLayout sectionLayout;
    public final LinearLayout deliveryAddressSpinnerContainer;
    public final CustomTextView hintText;
    public final RelativeLayout contentContainer;
    public final RelativeLayout deliveryPostcodeLookupContainer;
    public final RelativeLayout bottomContainer;
    public final CustomButton doneButton;

    /**
     * Arguments are positional, so a subclass must pass views in exactly this order. Several
     * parameter names differ from the fields they fill, and the assignments below, not the
     * parameter names, decide which view each public field refers to.
     */
    protected DeliveryAddressTopControlBinding(Object bindingComponent, View root, int index,
            CustomTextView titleText, CustomTextView subtitleText, CustomButton primaryButton,
            LinearLayout buttonContainer, CustomButton secondaryButton, CustomButton tertiaryButton,
            CustomTextView headerText, CustomTextView infoText, LinearLayout infoContainer,
            CustomButton actionButton, CustomEditText firstNameEdit, TextInputLayout firstNameLayout,
            CustomEditText lastNameEdit, TextInputLayout lastNameLayout, CustomEditText addressLineEdit,
            TextInputLayout addressLineLayout, Spinner countrySpinner, LinearLayout postcodeContainer,
            CustomEditText postcodeEdit, TextInputLayout postcodeLayout, CustomEditText cityEdit,
            TextInputLayout cityLayout, CustomEditText countyEdit, RelativeLayout countyContainer,
            TextInputLayout countyLayout, CustomEditText phoneEdit, TextInputLayout phoneLayout,
            CustomTextView errorText, CustomTextView noticeText, LoadingProgressView loadingView,
            LinearLayout formContainer, CustomTextView labelText, Spinner stateSpinner,
            LinearLayout stateContainer, CustomButton saveButton, CustomEditText searchEdit,
            CustomButton clearButton, RelativeLayout searchContainer, CustomButton cancelButton,
            RelativeLayout suggestionContainer, LinearLayout suggestionLayout,
            CustomAutoCompleteTextView autoCompleteText, CustomButton confirmButton, Spinner regionSpinner,
            LinearLayout sectionLayout, LinearLayout footerLayout, CustomTextView hintText,
            RelativeLayout contentContainer, RelativeLayout overlayLayout, RelativeLayout bottomContainer,
            CustomButton doneButton) {
        // Must run first, as Java requires; the view fields are filled only after it returns.
        super(bindingComponent, root, index);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        // buttonContainer fills addressClosedContainer, so callers reach that layout only under
        // the field name.
        this.addressClosedContainer = buttonContainer;
        this.secondaryButton = secondaryButton;
        // tertiaryButton becomes addressContinueButton.
        this.addressContinueButton = tertiaryButton;
        this.headerText = headerText;
        this.infoText = infoText;
        this.infoContainer = infoContainer;
        this.actionButton = actionButton;
        this.firstNameEdit = firstNameEdit;
        this.firstNameLayout = firstNameLayout;
        this.lastNameEdit = lastNameEdit;
        this.lastNameLayout = lastNameLayout;
        this.addressLineEdit = addressLineEdit;
        this.addressLineLayout = addressLineLayout;
        this.countrySpinner = countrySpinner;
        this.postcodeContainer = postcodeContainer;
        this.postcodeEdit = postcodeEdit;
        this.postcodeLayout = postcodeLayout;
        this.cityEdit = cityEdit;
        this.cityLayout = cityLayout;
        this.countyEdit = countyEdit;
        this.countyContainer = countyContainer;
        this.countyLayout = countyLayout;
        this.phoneEdit = phoneEdit;
        this.phoneLayout = phoneLayout;
        this.errorText = errorText;
        this.noticeText = noticeText;
        // loadingView becomes addressProgressContainer.
        this.addressProgressContainer = loadingView;
        this.formContainer = formContainer;
        this.labelText = labelText;
        this.stateSpinner = stateSpinner;
        // stateContainer fills deliveryAddressCountrySpinnerContainer, while stateSpinner keeps
        // its own name.
        this.deliveryAddressCountrySpinnerContainer = stateContainer;
        this.saveButton = saveButton;
        this.searchEdit = searchEdit;
        this.clearButton = clearButton;
        // searchContainer fills deliveryAddressManualButtonContainer.
        this.deliveryAddressManualButtonContainer = searchContainer;
        this.cancelButton = cancelButton;
        // suggestionContainer fills deliveryAddressNewButtonContainer, which is separate from the
        // suggestionLayout field.
        this.deliveryAddressNewButtonContainer = suggestionContainer;
        this.suggestionLayout = suggestionLayout;
        this.autoCompleteText = autoCompleteText;
        this.confirmButton = confirmButton;
        this.regionSpinner = regionSpinner;
        this.sectionLayout = sectionLayout;
        // footerLayout fills deliveryAddressSpinnerContainer.
        this.deliveryAddressSpinnerContainer = footerLayout;
        this.hintText = hintText;
        this.contentContainer = contentContainer;
        // overlayLayout fills deliveryPostcodeLookupContainer.
        this.deliveryPostcodeLookupContainer = overlayLayout;
        this.bottomContainer = bottomContainer;
        this.doneButton = doneButton;
    }

    /**
     * Convenience overload for callers that hold no binding component of their own.
     */
    public static DeliveryAddressTopControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // the layout is inflated with the default binding component
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates delivery_address_top_control_view, and attachToParent decides whether the root is
     * added to parent. The cast throws ClassCastException if the binding produced for that layout
     * is not of this type.
     */
    public static DeliveryAddressTopControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (DeliveryAddressTopControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_address_top_control_view, parent, attachToParent, bindingComponent);
    }
}
