/*
 * Holds typed references to the fifteen views of the fragment_customer_details layout: text inputs
 * with their TextInputLayout wrappers, two CustomButton fields, the scroll and container layouts
 * and a LoadingProgressView. Instances come from the static inflate methods, which route through
 * ViewDataBinding.inflateInternal. The concrete subclass that call returns passes the views to the
 * protected constructor, which copies them into the public final fields. Each field is set once at
 * construction and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import androidx.databinding.DataBindingUtil;

public abstract class CustomerDetailsBinding extends ViewDataBinding {

    /**
     * Filled from the first view argument, while continueButton takes the last one, so the two
     * CustomButton fields depend on argument position.
     */
    public final CustomButton saveButton;
    public final LinearLayout formContainer;
    public final CustomEditText firstNameInput;
    public final TextInputLayout firstNameLayout;
    public final CustomEditText customerDetailsDetailsFirstname;
    public final TextInputLayout lastNameLayout;
    public final CustomEditText customerDetailsDetailsSurname;
    public final TextInputLayout emailLayout;
    public final CustomEditText customerDetailsDetailsTelephone;
    public final TextInputLayout phoneLayout;
    public final ScrollView scrollView;
    public final RelativeLayout containerLayout;
    /**
     * Typed as LoadingProgressView, so callers get that class's own methods rather than a plain
     * View.
     */
    public final LoadingProgressView loginSpinner;
    public final LinearLayout buttonContainer;
    public final CustomButton continueButton;

    /**
     * Arguments after obj, view and number map to fields strictly by position. For instance
     * customEditText3, the ninth view argument, becomes customerDetailsDetailsTelephone and
     * textInputLayout3 becomes phoneLayout, so a caller must keep this exact order.
     */
    protected CustomerDetailsBinding(Object obj, View view, int number, CustomButton customButton, LinearLayout linearLayout, CustomEditText customEditText, TextInputLayout textInputLayout, CustomEditText customEditText1, TextInputLayout textInputLayout1, CustomEditText customEditText2, TextInputLayout textInputLayout2, CustomEditText customEditText3, TextInputLayout textInputLayout3, ScrollView scrollView, RelativeLayout relativeLayout, LoadingProgressView loadingProgressView, LinearLayout linearLayout1, CustomButton customButton1) {
        super(obj, view, number);
        this.saveButton = customButton;
        this.formContainer = linearLayout;
        this.firstNameInput = customEditText;
        this.firstNameLayout = textInputLayout;
        this.customerDetailsDetailsFirstname = customEditText1;
        this.lastNameLayout = textInputLayout1;
        this.customerDetailsDetailsSurname = customEditText2;
        this.emailLayout = textInputLayout2;
        this.customerDetailsDetailsTelephone = customEditText3;
        this.phoneLayout = textInputLayout3;
        this.scrollView = scrollView;
        this.containerLayout = relativeLayout;
        this.loginSpinner = loadingProgressView;
        this.buttonContainer = linearLayout1;
        this.continueButton = customButton1;
    }

    /**
     * Delegates with the default binding component.
     */
    public static CustomerDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static CustomerDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.fragment_customer_details and casts; a binding of any other class for
        // that layout would fail the cast with ClassCastException.
        return (CustomerDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_details, root, attachToRoot, bindingComponent);
    }

}
