/*
 * Holds the loyalty club form, where most fields are bindings of included layouts rather than
 * views. The inputs inside those layouts are therefore reached through the nested binding objects.
 * Every field is final and is set once by the subclass through the constructor. The view model
 * sits in a protected field that subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of fragment_jdx_unlimited_account_form: the loyalty club account form.
 */
public abstract class CreateAccountBinding extends ViewDataBinding {
    /**
     * This is a binding object, not a view: the address inputs are fields of
     * AddressFormBindingBase, and its root view comes from that binding's getRoot().
     */
    @NonNull
    public final AddressFormBindingBase addressForm;

    @NonNull
    public final com.jd.vallario.util.CustomButton createAccountButton;

    @NonNull
    public final EditTextFieldBinding dateOfBirthLayout;

    @NonNull
    public final InputFieldBinding emailLayout;

    @NonNull
    public final TextInputBinding firstNameLayout;

    @NonNull
    public final CheckboxRowBinding genderLayout;

    @NonNull
    public final CustomEditTextBinding lastNameLayout;

    @NonNull
    public final com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView marketingConsent;

    @NonNull
    public final PasswordFormBinding passwordLayout;

    @NonNull
    public final JdxPhoneNumberBinding phoneNumberLayout;

    @NonNull
    public final com.jd.vallario.util.CustomTextView jdxPrimeCreateAccountHeader;

    @NonNull
    public final com.jd.vallario.util.CustomTextView jdxPrimeCreateFormHeader;

    @NonNull
    public final android.view.View jdxShoeLayout;

    @NonNull
    public final com.jd.vallario.util.CustomTextView jdxUnlimitedBillingAddressTitle;

    /**
     * No getter is declared here, so only this class, its subclasses and the package can read the
     * view model.
     */
    @Bindable
    protected com.jd.vallario.ui.account.createaccount.CreateAccountViewModel viewModel;

    /**
     * The nested bindings have distinct types, so passing them out of order fails to compile; the
     * three CustomTextView headers share one type, and swapping two of them compiles but binds
     * each to the other's field.
     */
    protected CreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AddressFormBindingBase addressForm,
            com.jd.vallario.util.CustomButton createAccountButton,
            EditTextFieldBinding dateOfBirthLayout,
            InputFieldBinding emailLayout,
            TextInputBinding firstNameLayout,
            CheckboxRowBinding genderLayout,
            CustomEditTextBinding lastNameLayout,
            com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView marketingConsent,
            PasswordFormBinding passwordLayout,
            JdxPhoneNumberBinding phoneNumberLayout,
            com.jd.vallario.util.CustomTextView jdxPrimeCreateAccountHeader,
            com.jd.vallario.util.CustomTextView jdxPrimeCreateFormHeader,
            android.view.View jdxShoeLayout,
            com.jd.vallario.util.CustomTextView jdxUnlimitedBillingAddressTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressForm = addressForm;
        this.createAccountButton = createAccountButton;
        this.dateOfBirthLayout = dateOfBirthLayout;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.genderLayout = genderLayout;
        this.lastNameLayout = lastNameLayout;
        this.marketingConsent = marketingConsent;
        this.passwordLayout = passwordLayout;
        this.phoneNumberLayout = phoneNumberLayout;
        this.jdxPrimeCreateAccountHeader = jdxPrimeCreateAccountHeader;
        this.jdxPrimeCreateFormHeader = jdxPrimeCreateFormHeader;
        this.jdxShoeLayout = jdxShoeLayout;
        this.jdxUnlimitedBillingAddressTitle = jdxUnlimitedBillingAddressTitle;
    }

    public abstract void setViewModel(com.jd.vallario.ui.account.createaccount.CreateAccountViewModel viewModel);
}
