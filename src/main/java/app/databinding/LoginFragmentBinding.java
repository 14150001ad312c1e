/*
 * Abstract binding that holds, as public final fields, every view of a form made of many edit
 * texts with their TextInputLayout wrappers, plus buttons, cards, a checkbox, texts, a progress
 * view and a consent view. It also holds a nullable LoginViewModel. The constructor stores views
 * strictly by argument position, and several parameter names differ from the fields they fill, so
 * only the order of arguments decides which view each field holds. getViewModel returns the stored
 * model, and a subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.ui.account.login.LoginViewModel;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

/**
 * Data binding for the overall layout of the login screen.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {

    /**
     * Each field is set exactly once in the constructor and never changes afterwards.
     */
    public final CustomButton submitButton;
    public final NestedScrollView scrollView;
    public final RelativeLayout contentContainer;
    public final CardView cardView;
    public final LinearLayout formContainer;
    public final RelativeLayout overlayContainer;
    public final CheckBox rememberMeCheckBox;
    public final LinearLayout emailContainer;
    public final LinearLayout passwordContainer;
    public final CustomEditText customerLoginEmailAddressValue;
    public final CustomButton forgotPasswordButton;
    public final CustomButton registerButton;
    public final CustomButton facebookButton;
    public final CustomEditText customerLoginPasswordValue;
    public final CustomTextView titleText;
    public final CustomEditText customerNewEmailAddress;
    public final CustomEditText customerNewFirstname;
    public final CustomEditText customerNewLastname;
    public final CustomEditText customerNewPassword;
    public final CustomEditText customerNewPasswordVerify;
    public final CustomEditText customerNewPhoneNumber;
    public final CardView socialCard;
    public final CardView promoCard;
    public final CustomEditText customerResetPasswordEmailAddressValue;
    public final CustomTextView errorText;
    public final CustomButton loginButton;
    public final TextView infoText;
    public final TextInputLayout emailLayout;
    public final CustomTextView footerText;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout dobLayout;
    public final TextInputLayout postcodeLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout passwordLayout;
    public final LoadingProgressView progressView;
    public final MarketingConsentView marketingConsentView;
    public final CustomTextView legalText;
    public final TextInputLayout loginEmailLayout;
    public final TextInputLayout newEmailLayout;

    /**
     * Protected. Read it through getViewModel, which returns null while no model has been stored.
     */
    @Bindable
    protected LoginViewModel viewModel;

    public LoginViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Every argument is stored by position. Many neighbours share a type, such as CustomEditText,
     * TextInputLayout, CustomButton and CardView, so a reordered call still compiles and only
     * shows up as the wrong view in a field.
     */
    protected LoginFragmentBinding(Object bindingComponent, View view, int localFieldCount, CustomButton submitButton,
                                   NestedScrollView scrollView, RelativeLayout contentContainer,
                                   CardView cardView, LinearLayout formContainer,
                                   RelativeLayout overlayContainer, CheckBox rememberMeCheckBox,
                                   LinearLayout emailContainer, LinearLayout passwordContainer,
                                   CustomEditText emailInput,
                                   CustomButton forgotPasswordButton, CustomButton registerButton,
                                   CustomButton facebookButton,
                                   CustomEditText passwordInput, CustomTextView titleText,
                                   CustomEditText firstNameInput,
                                   CustomEditText lastNameInput, CustomEditText phoneInput,
                                   CustomEditText dobInput,
                                   CustomEditText postcodeInput, CustomEditText addressInput,
                                   CardView socialCard,
                                   CardView promoCard, CustomEditText confirmPasswordInput,
                                   CustomTextView errorText,
                                   CustomButton loginButton, TextView infoText,
                                   TextInputLayout emailLayout,
                                   CustomTextView footerText, TextInputLayout firstNameLayout,
                                   TextInputLayout lastNameLayout,
                                   TextInputLayout phoneLayout, TextInputLayout dobLayout,
                                   TextInputLayout postcodeLayout,
                                   TextInputLayout addressLayout, TextInputLayout confirmPasswordLayout,
                                   TextInputLayout passwordLayout, LoadingProgressView progressView,
                                   MarketingConsentView marketingConsentView, CustomTextView legalText,
                                   TextInputLayout loginEmailLayout, TextInputLayout newEmailLayout) {
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.contentContainer = contentContainer;
        this.cardView = cardView;
        this.formContainer = formContainer;
        this.overlayContainer = overlayContainer;
        this.rememberMeCheckBox = rememberMeCheckBox;
        this.emailContainer = emailContainer;
        this.passwordContainer = passwordContainer;
        // customerLoginEmailAddressValue and, below, customerLoginPasswordValue hold the views
        // passed as emailInput and passwordInput.
        this.customerLoginEmailAddressValue = emailInput;
        this.forgotPasswordButton = forgotPasswordButton;
        this.registerButton = registerButton;
        this.facebookButton = facebookButton;
        this.customerLoginPasswordValue = passwordInput;
        this.titleText = titleText;
        // In order, these six fields hold the views passed as firstNameInput, lastNameInput,
        // phoneInput, dobInput, postcodeInput and addressInput. Field names and parameter names
        // differ here, so go by position when changing the call.
        this.customerNewEmailAddress = firstNameInput;
        this.customerNewFirstname = lastNameInput;
        this.customerNewLastname = phoneInput;
        this.customerNewPassword = dobInput;
        this.customerNewPasswordVerify = postcodeInput;
        this.customerNewPhoneNumber = addressInput;
        this.socialCard = socialCard;
        this.promoCard = promoCard;
        // Holds the view passed as confirmPasswordInput.
        this.customerResetPasswordEmailAddressValue = confirmPasswordInput;
        this.errorText = errorText;
        this.loginButton = loginButton;
        this.infoText = infoText;
        // The TextInputLayout wrappers are stored apart from the edit texts inside them, and
        // nothing here links a wrapper to its input.
        this.emailLayout = emailLayout;
        this.footerText = footerText;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.phoneLayout = phoneLayout;
        this.dobLayout = dobLayout;
        this.postcodeLayout = postcodeLayout;
        this.addressLayout = addressLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.passwordLayout = passwordLayout;
        this.progressView = progressView;
        this.marketingConsentView = marketingConsentView;
        this.legalText = legalText;
        this.loginEmailLayout = loginEmailLayout;
        this.newEmailLayout = newEmailLayout;
    }

    /**
     * The parameter is nullable, so an implementation must accept a null model.
     */
    public abstract void setViewModel(@Nullable LoginViewModel loginViewModel);

}
