package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of fragment_jdx_unlimited_account_form: the loyalty club account form.
 */
public abstract class CreateAccountBinding extends ViewDataBinding {
    @NonNull
    public final AddressFormBindingBase billingInput;

    @NonNull
    public final com.jd.vallario.util.CustomButton jdxCreateAccount;

    @NonNull
    public final EditTextFieldBinding dateOfBirth;

    @NonNull
    public final InputFieldBinding email;

    @NonNull
    public final TextInputBinding firstName;

    @NonNull
    public final CheckboxRowBinding genderSelection;

    @NonNull
    public final CustomEditTextBinding lastName;

    @NonNull
    public final com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView jdxMarketingPreference;

    @NonNull
    public final AddressFormBinding2 passwordInput;

    @NonNull
    public final TextInputBinding3 phoneNumber;

    @NonNull
    public final com.jd.vallario.util.CustomTextView jdxPrimeCreateAccountHeader;

    @NonNull
    public final com.jd.vallario.util.CustomTextView jdxPrimeCreateFormHeader;

    @NonNull
    public final android.view.View jdxShoeLayout;

    @NonNull
    public final com.jd.vallario.util.CustomTextView jdxUnlimitedBillingAddressTitle;

    @Bindable
    protected com.jd.vallario.ui.account.createaccount.CreateAccountViewModel viewModel;

    protected CreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AddressFormBindingBase billingInput,
            com.jd.vallario.util.CustomButton jdxCreateAccount,
            EditTextFieldBinding dateOfBirth,
            InputFieldBinding email,
            TextInputBinding firstName,
            CheckboxRowBinding genderSelection,
            CustomEditTextBinding lastName,
            com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView jdxMarketingPreference,
            AddressFormBinding2 passwordInput,
            TextInputBinding3 phoneNumber,
            com.jd.vallario.util.CustomTextView jdxPrimeCreateAccountHeader,
            com.jd.vallario.util.CustomTextView jdxPrimeCreateFormHeader,
            android.view.View jdxShoeLayout,
            com.jd.vallario.util.CustomTextView jdxUnlimitedBillingAddressTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billingInput = billingInput;
        this.jdxCreateAccount = jdxCreateAccount;
        this.dateOfBirth = dateOfBirth;
        this.email = email;
        this.firstName = firstName;
        this.genderSelection = genderSelection;
        this.lastName = lastName;
        this.jdxMarketingPreference = jdxMarketingPreference;
        this.passwordInput = passwordInput;
        this.phoneNumber = phoneNumber;
        this.jdxPrimeCreateAccountHeader = jdxPrimeCreateAccountHeader;
        this.jdxPrimeCreateFormHeader = jdxPrimeCreateFormHeader;
        this.jdxShoeLayout = jdxShoeLayout;
        this.jdxUnlimitedBillingAddressTitle = jdxUnlimitedBillingAddressTitle;
    }

    public abstract void setViewModel(com.jd.vallario.ui.account.createaccount.CreateAccountViewModel viewModel);
}
