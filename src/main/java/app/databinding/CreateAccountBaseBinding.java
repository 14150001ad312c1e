/*
 * Holds the views of the account creation form, each set once through the constructor, together
 * with the view model the form binds to. A subclass passes every view in, and the constructor then
 * copies nine of them into second fields, so the same view objects can be reached under two names.
 * No alias is a separate view. The view model starts null and changes through the subclass's
 * setViewModel, and getViewModel reads the protected field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of fragment_create_account: the create account form.
 */
public abstract class CreateAccountBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.jd.vallario.ui.customviews.address.BillingAddressView billingAddressView;

    @NonNull
    public final android.view.View bottomSpacing;

    @NonNull
    public final android.widget.FrameLayout contentFrame;

    @NonNull
    public final androidx.cardview.widget.CardView createAccountBillingAddressContainer;

    @NonNull
    public final androidx.cardview.widget.CardView createAccountDeliveryAddressContainer;

    @NonNull
    public final androidx.cardview.widget.CardView customerCreateAccountContainer;

    @NonNull
    public final android.widget.LinearLayout customerLoginCreateAccountContainer;

    @NonNull
    public final android.widget.LinearLayout customerLoginCreateAccountDetailsContainer;

    /**
     * The constructor also stores this button as addCustomer.
     */
    @NonNull
    public final com.jd.vallario.util.CustomButton customerLoginNoAccountContinueButton;

    @NonNull
    public final com.jd.vallario.util.CustomEditText customerNewEmailAddress;

    @NonNull
    public final com.jd.vallario.util.CustomEditText customerNewFirstName;

    @NonNull
    public final com.jd.vallario.util.CustomEditText customerNewLastName;

    @NonNull
    public final com.jd.vallario.util.CustomEditText customerNewPassword;

    @NonNull
    public final com.jd.vallario.util.CustomEditText customerNewPasswordVerify;

    @NonNull
    public final com.jd.vallario.util.CustomEditText customerNewPhoneNumber;

    @NonNull
    public final com.jd.vallario.ui.customviews.address.DeliveryAddressView deliveryAddressView;

    /**
     * This CustomTextView is also stored as signupGdprText.
     */
    @NonNull
    public final com.jd.vallario.util.CustomTextView marketingConsentView;

    @NonNull
    public final com.jd.vallario.ui.customviews.LoadingProgressView loadingIndicator;

    @NonNull
    public final android.view.View mainHeaderShadow;

    /**
     * This field is a MarketingConsentView, and the constructor also stores it as
     * marketingPreference.
     */
    @NonNull
    public final com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView billingAddressContainer;

    @NonNull
    public final com.jd.vallario.util.CustomTextView passwordHintText;

    // The names the create account screen reads these views by.
    public final com.jd.vallario.util.CustomEditText createAccountFirstNameInput;
    public final com.jd.vallario.util.CustomEditText createAccountLastNameInput;
    public final com.jd.vallario.util.CustomEditText createAccountEmailInput;
    public final com.jd.vallario.util.CustomEditText createAccountPasswordInput;
    public final com.jd.vallario.util.CustomEditText createAccountConfirmPasswordInput;
    public final com.jd.vallario.util.CustomEditText createAccountMobileInput;
    public final com.jd.vallario.util.CustomButton addCustomer;
    public final com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView marketingPreference;
    public final com.jd.vallario.util.CustomTextView signupGdprText;

    @Bindable
    protected com.jd.vallario.ui.account.createaccount.CreateAccountViewModel viewModel;

    /**
     * Arguments arrive in the order of the fields above. Parameters of the same type, such as the
     * six CustomEditText inputs, can be swapped without a compile error, so a subclass must pass
     * them in exactly this order or both the fields and the aliases below point at the wrong
     * inputs.
     */
    protected CreateAccountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jd.vallario.ui.customviews.address.BillingAddressView billingAddressView,
            android.view.View bottomSpacing,
            android.widget.FrameLayout contentFrame,
            androidx.cardview.widget.CardView createAccountBillingAddressContainer,
            androidx.cardview.widget.CardView createAccountDeliveryAddressContainer,
            androidx.cardview.widget.CardView customerCreateAccountContainer,
            android.widget.LinearLayout customerLoginCreateAccountContainer,
            android.widget.LinearLayout customerLoginCreateAccountDetailsContainer,
            com.jd.vallario.util.CustomButton customerLoginNoAccountContinueButton,
            com.jd.vallario.util.CustomEditText customerNewEmailAddress,
            com.jd.vallario.util.CustomEditText customerNewFirstName,
            com.jd.vallario.util.CustomEditText customerNewLastName,
            com.jd.vallario.util.CustomEditText customerNewPassword,
            com.jd.vallario.util.CustomEditText customerNewPasswordVerify,
            com.jd.vallario.util.CustomEditText customerNewPhoneNumber,
            com.jd.vallario.ui.customviews.address.DeliveryAddressView deliveryAddressView,
            com.jd.vallario.util.CustomTextView marketingConsentView,
            com.jd.vallario.ui.customviews.LoadingProgressView loadingIndicator,
            android.view.View mainHeaderShadow,
            com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView billingAddressContainer,
            com.jd.vallario.util.CustomTextView passwordHintText) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks
        // for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.billingAddressView = billingAddressView;
        this.bottomSpacing = bottomSpacing;
        this.contentFrame = contentFrame;
        this.createAccountBillingAddressContainer = createAccountBillingAddressContainer;
        this.createAccountDeliveryAddressContainer = createAccountDeliveryAddressContainer;
        this.customerCreateAccountContainer = customerCreateAccountContainer;
        this.customerLoginCreateAccountContainer = customerLoginCreateAccountContainer;
        this.customerLoginCreateAccountDetailsContainer = customerLoginCreateAccountDetailsContainer;
        this.customerLoginNoAccountContinueButton = customerLoginNoAccountContinueButton;
        this.customerNewEmailAddress = customerNewEmailAddress;
        this.customerNewFirstName = customerNewFirstName;
        this.customerNewLastName = customerNewLastName;
        this.customerNewPassword = customerNewPassword;
        this.customerNewPasswordVerify = customerNewPasswordVerify;
        this.customerNewPhoneNumber = customerNewPhoneNumber;
        this.deliveryAddressView = deliveryAddressView;
        this.marketingConsentView = marketingConsentView;
        this.loadingIndicator = loadingIndicator;
        this.mainHeaderShadow = mainHeaderShadow;
        this.billingAddressContainer = billingAddressContainer;
        this.passwordHintText = passwordHintText;
        // Each alias is assigned from the same parameter as a field above it, so both names hold
        // one view object; for example, text typed into createAccountPasswordInput is the text of
        // customerNewPassword.
        this.createAccountFirstNameInput = customerNewFirstName;
        this.createAccountLastNameInput = customerNewLastName;
        this.createAccountEmailInput = customerNewEmailAddress;
        this.createAccountPasswordInput = customerNewPassword;
        this.createAccountConfirmPasswordInput = customerNewPasswordVerify;
        this.createAccountMobileInput = customerNewPhoneNumber;
        // addCustomer is the continue button customerLoginNoAccountContinueButton, so a click
        // listener set through either name replaces one set through the other.
        this.addCustomer = customerLoginNoAccountContinueButton;
        // marketingPreference is the MarketingConsentView held in billingAddressContainer, not the
        // BillingAddressView.
        this.marketingPreference = billingAddressContainer;
        // signupGdprText is the CustomTextView held in marketingConsentView, not a
        // MarketingConsentView.
        this.signupGdprText = marketingConsentView;
    }

    /**
     * Returns the value last stored by setViewModel, or null before any call.
     */
    public com.jd.vallario.ui.account.createaccount.CreateAccountViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(com.jd.vallario.ui.account.createaccount.CreateAccountViewModel viewModel);
}
