package com.jd.vallario.ui.account.login;

import android.content.Context;

import core.shared.lib.data.Callback;
import core.shared.lib.data.account.AddressRepository;
import core.shared.lib.data.cart.CartManager;
import core.shared.lib.data.cart.CartService;
import core.shared.lib.data.cart.profile.ProfileRepository;
import core.shared.lib.data.store.AddressDetailRepository;
import core.shared.lib.membership.model.MembershipStatus;
import core.shared.lib.network.model.cart.AddressEntry;
import core.shared.lib.network.model.cart.ProductResponse;
import core.shared.lib.network.model.customer.AddressSaveParams;
import core.shared.lib.network.model.customer.PasswordResetResponse;
import core.shared.lib.request.AddressContext;
import core.shared.lib.request.AddressQuery;
import core.shared.lib.request.AppConfig;

import com.jd.vallario.R;
import com.jd.vallario.analytics.AnalyticsEvents;
import com.jd.vallario.config.password.PasswordConfig;
import com.jd.vallario.config.password.RequiredEnum;
import com.jd.vallario.util.validation.form.email.EmailValidationListener;
import com.jd.vallario.util.validation.form.email.EmailValidator;
import com.jd.vallario.util.validation.form.name.FirstNameValidator;
import com.jd.vallario.util.validation.form.name.LastNameFieldValidator;
import com.jd.vallario.util.validation.form.name.LastNameValidator;
import com.jd.vallario.util.validation.form.name.NameValidationListener;
import com.jd.vallario.util.validation.form.password.LoginPasswordListener;
import com.jd.vallario.util.validation.form.password.LoginPasswordValidator;
import com.jd.vallario.util.validation.form.password.PasswordErrorMessages;
import com.jd.vallario.util.validation.form.password.PasswordValidationListener;
import com.jd.vallario.util.validation.form.password.PasswordValidator;
import com.jd.vallario.util.validation.form.phone.PhoneValidationListener;
import com.jd.vallario.util.validation.form.phone.PhoneValidator;

import java.util.List;
import java.util.regex.Pattern;

/*
 * Handles the login, registration and password reset flows of the sign in screens.
 */
public class CustomerLoginPresenter implements CustomerLoginContract.Presenter {

    final CustomerLoginContract.View view;
    private AddressRepository accountApi;
    final CartManager sessionStore;
    final AddressDetailRepository cartCache;
    CartService cartManager;
    private ProfileRepository profileApi;
    /**
     * Written only by the listeners in validateLoginFields.
     */
    boolean emailValid, passwordValid;
    private final Pattern passwordPattern = Pattern.compile(PATTERN);

    public CustomerLoginPresenter(
            CustomerLoginContract.View view,
            AddressRepository accountApi,
            CartService cartManager,
            ProfileRepository profileApi,
            AddressDetailRepository cartCache,
            CartManager sessionStore) {

        this.view = view;
        this.accountApi = accountApi;
        this.cartManager = cartManager;
        this.profileApi = profileApi;
        this.cartCache = cartCache;
        this.sessionStore = sessionStore;
        // Called after all fields are assigned, so any call the view makes back into the presenter
        // finds them set.
        view.setPresenter(this);

    }

    /**
     * Fetch user details
     */
    private void fetchCustomerProfile(final Context context, AddressContext addressContext) {
        // Submit is enabled for the request and set false in both callbacks, so every outcome
        // resets it.
        view.setSubmitEnabled(true);
        profileApi.fetchAddresses(context, addressContext, new Callback<List<AddressEntry>>() {
            @Override
            public void onError(int exception) {
                view.setSubmitEnabled(false);
                String message = view.getMessage(exception);
                view.showFieldError(message, false);
            }

            @Override
            public void onSuccess(List<AddressEntry> customerProfile) {
                view.setSubmitEnabled(false);
                if (customerProfile != null) {
                    view.clearErrors();
                } else {
                    // A null profile list is treated as a failure and shows message 68.
                    view.showFieldError(view.getMessage(68), false);
                }
            }
        }, AppConfig.getInstance().getCartReference(cartManager.getCart()));
    }


    /**
     * Request a password reset for the given email.
     *
     * @param email the address the reset is sent to
     */
    private void performLogin(final String email, AddressContext addressContext) {
        view.setSubmitEnabled(true);
        accountApi.resetPassword(addressContext, email, new Callback<PasswordResetResponse>() {
            @Override
            public void onError(int exception) {
                view.setSubmitEnabled(false);
                view.showFieldError(view.getMessage(exception), false);
            }

            @Override
            public void onSuccess(PasswordResetResponse success) {
                view.setSubmitEnabled(false);
                // A null response counts as a failure, the same as one whose isSuccess() is false.
                if (success != null && success.isSuccess()) {
                    view.showFieldError(view.getMessage(43), false);
                    view.hideKeyboard();
                } else {
                    view.showFieldError(view.getMessage(2), false);
                }
            }
        });
    }

    final void fetchAccountDetails(final Context context, final AddressContext axsUnitAdComponent, final ProductResponse account, final AddressSaveParams param) {
        view.setSubmitEnabled(true);
        cartManager.updateCartCustomer(context, axsUnitAdComponent, false, null, account, param, new Callback<ProductResponse>() {
            @Override
            public void onError(int exception) {
                view.setSubmitEnabled(false);
                view.showFieldError(view.getMessage(exception), false);
            }

            @Override
            public void onSuccess(ProductResponse customer) {
                view.setSubmitEnabled(false);
                if (customer != null) {

                    // The stored email picks the customer whose membership decides the next step.
                    // An active membership leads on to the profile fetch; otherwise errors are
                    // cleared only when remember me is unchecked.
                    final String email = accountApi.getStoredEmail(context);

                    final AddressSaveParams kontext = accountApi.getCustomer(email);

                    if (kontext != null) {
                        MembershipStatus membershipStatus = kontext.getMembershipStatus();
                        if (membershipStatus != null && membershipStatus.isActive()) {
                            fetchCustomerProfile(context, axsUnitAdComponent);
                        } else {
                            if (!view.isRememberMeChecked()) {
                                view.clearErrors();
                            }
                        }

                    } else {

                        view.showFieldError(view.getMessage(60), false);
                    }

                    // This runs whenever the cart update returned a customer, even when no stored
                    // customer was found. param must not be null here.
                    view.showPasswordError(param.getCustomerId());

                } else {
                    view.showFieldError(view.getMessage(60), false);
                }
            }
        });
    }

    /**
     * Registration fields are checked in a chain: email, telephone, first name, last name, then
     * password. Each step starts the next only from isValid, so the first failing field stops the
     * chain and only its error is shown.
     */
    private void validateFirstName(final Context context, final PasswordConfig passwordConfig) {

        new FirstNameValidator(new NameValidationListener() {
            @Override
            public void onMissing() {
                view.showFieldError(view.getMessage(39), true);
                view.setEmailAndPassword("first_name", view.getMessage(39));
            }

            @Override
            public void onInvalid() {
                view.showFieldError(view.getMessage(65), true);
                view.setEmailAndPassword("first_name", view.getMessage(65));
            }

            @Override
            public void isValid() {
                validateLastName(context, passwordConfig);
            }

            @Override
            public void onBlacklisted() {
                view.showFieldError(view.getMessage(101), true);
                view.setEmailAndPassword("first_name", view.getMessage(101));
            }
        }).validate(view.getConfirmEmail());
    }

    private void validateLastName(final Context context, final PasswordConfig passwordConfig) {

        new LastNameFieldValidator(new LastNameValidator() {
            @Override
            public void onMissing() {
                view.showFieldError(view.getMessage(66), true);
                view.setEmailAndPassword("last_name", view.getMessage(66));
            }

            @Override
            public void onInvalid() {
                view.showFieldError(view.getMessage(69), true);
                view.setEmailAndPassword("last_name", view.getMessage(69));
            }

            @Override
            public void isValid() {
                // When the view reports the form valid, the registration fields are passed on
                // without running the password check; otherwise the chain continues to the
                // password.
                if (view.isValidForm()) {
                    view.setRegistrationFields(view.getLastName(), view.getDateOfBirth(), view.getConfirmEmail(), view.getTelephone());
                } else {
                    validatePassword(context, passwordConfig);
                }
            }

            @Override
            public void onBlacklisted() {
                view.showFieldError(view.getMessage(102), true);
                view.setEmailAndPassword("last_name", view.getMessage(102));
            }
        }).validate(view.getTelephone());
    }

    private void validatePassword(final Context context, final PasswordConfig passwordConfig) {

        new PasswordValidator(new PasswordValidationListener() {

            @Override
            public void isValid() {
                // A valid password is accepted only when it equals view.getUsername(); otherwise
                // message 64 is shown and stored under "password".
                if (view.getPassword().equals(view.getUsername())) {
                    view.setAccountFields(view.getLastName(), view.getDateOfBirth(), view.getPassword(), view.getConfirmEmail(), view.getTelephone());
                } else {
                    String message = view.getMessage(64);
                    view.showFieldError(message, true);
                    view.setEmailAndPassword("password", message);
                }
            }

            @Override
            public void onRuleFailed(int code) {
                // The on-screen text comes from PasswordErrorMessages for the failed rule, while
                // the stored field error always uses message 8.
                view.showFieldError(PasswordErrorMessages.getMessage(context, passwordConfig, code), true);
                String message = view.getMessage(8);
                view.setEmailAndPassword("password", message);
            }
        }, passwordConfig).validate(view.getPassword());
    }

    private void validateTelephone(final Context context, final PasswordConfig passwordConfig) {

        new PhoneValidator(new PhoneValidationListener() {
            @Override
            public void onInvalid() {
                view.showFieldError(view.getMessage(61), true);
                view.setEmailAndPassword("telephone", view.getMessage(61));
            }

            @Override
            public void isEmpty() {
                String message = view.getMessage(61);
                view.showFieldError(message, true);
                view.setEmailAndPassword("telephone", message);
            }

            @Override
            public void isValid() {
                validateFirstName(context, passwordConfig);
            }

        }).validate(view.getDateOfBirth());
    }

    private static final String PATTERN = "(?=.*?[A-Za-z])(?=.*?[0-9]).{8,64}$";

    private boolean validateLoginFields() {

        // Both flags are reset first so a result from an earlier call can't leak into this one.
        // The return value is read right after validate returns, so this relies on each validator
        // calling its listener before returning.
        emailValid = false;
        passwordValid = false;

        //------------------Validate EmailAddress------------------//

        new EmailValidator(new EmailValidationListener() {
            @Override
            public void isEmpty() {
                String message = view.getMessage(7);
                view.showFieldError(message, true);
                view.setCustomerFields(false, message, null, null, null);
            }

            @Override
            public void isValid() {
                emailValid = true;
            }

            @Override
            public void onInvalid() {
                String message = view.getMessage(7);
                view.showFieldError(message, true);
                view.setCustomerFields(false, message, null, null, null);
            }

        }).validate(view.getConfirmPassword());

        //------------------Validate Password------------------
        if (emailValid) {
            new LoginPasswordValidator(new LoginPasswordListener() {

                @Override
                public void isEmpty() {
                    String message = view.getMessage(8);
                    view.showFieldError(message, true);
                    view.setCustomerFields(false, message, null, null, null);
                }

                @Override
                public void isValid() {
                    passwordValid = true;
                }

            }).validate(view.getAddressLine());

        }

        return emailValid && passwordValid;
    }

    public void authenticateOauth(final Context context, final AddressContext addressContext) {
        view.setSubmitEnabled(true);
        accountApi.authenticate(addressContext, context, new Callback<com.privirio.meshcommercesdk.oauth.a>() {

            @Override
            public void onError(int exception) {
                view.setSubmitEnabled(false);
                String message;
                // Error code 1 shows the progress state instead of a field error, and the fixed
                // text is passed to setCustomerFields in place of a looked-up message.
                if (exception == 1) {
                    view.setProgressVisible(true);
                    message = "NO NETWORK RETRY SCREEN";
                } else {
                    message = view.getMessage(exception);
                    view.showFieldError(view.getMessage(exception), false);
                }
                // Every failure, including code 1, is reported with the checkout login label;
                // loginWithOauthAccount uses the account login label instead.
                view.setCustomerFields(false, message, AnalyticsEvents.LoginType.CHECKOUT_LOGIN.getLabel(), null, null);
            }

            @Override
            public void onSuccess(com.privirio.meshcommercesdk.oauth.a response) {
                // The identifier is the last '/'-separated segment of response.c(); for "x/y/123"
                // it is "123". String.split drops trailing empty strings, so "x/y/" gives "y".
                String[] urlFragments = response.c().split("/");
                String identifier = urlFragments[urlFragments.length - 1];
                // The result of this call is not used.
                view.getConfirmPassword();
                // loadCustomer's callbacks also disable submit; disabling it here as well happens
                // as soon as the request is started, before its result arrives.
                loadCustomer(context, identifier, addressContext);
                view.setSubmitEnabled(false);

            }
        });
    }

    public void loadCustomer(final Context context, final String logEmail, AddressContext addressContext) {

        // Submit is not enabled here; callers enable it before calling, and both callbacks set it
        // false.
        accountApi.fetchCustomer(context, logEmail, new Callback<AddressSaveParams>() {
            @Override
            public void onError(int exception) {
                view.setSubmitEnabled(false);
                view.showFieldError(view.getMessage(exception), false);
            }

            @Override
            public void onSuccess(AddressSaveParams param) {
                view.setSubmitEnabled(false);
                view.showMessage(logEmail);
            }
        }, addressContext);
    }

    public void showPasswordHint(final Context context, final PasswordConfig passwordConfig) {
        // A null config shows no hint at all.
        if (passwordConfig != null) {
            // Requirement names are joined in a fixed order: lower case, letters, upper case,
            // special character, number. count tells whether a separator is needed before the next
            // name.
            StringBuilder minCount = new StringBuilder();
            int count = 0;
            if (passwordConfig.getLowerCaseAlphabetical().getRequired() == RequiredEnum.YES) {
                minCount.append(context.getString(R.string.lower_case));
                count++;
            }

            if (passwordConfig.getAlphabetical().getRequired() == RequiredEnum.YES) {
                if (count > 0) {
                    minCount.append(", ");
                }
                minCount.append(context.getString(R.string.letters));
                count++;
            }

            if (passwordConfig.getUpperCaseAlphabetical().getRequired() == RequiredEnum.YES) {
                if (count > 0) {
                    minCount.append(", ");
                }
                minCount.append(context.getString(R.string.upper_case));
                count++;
            }

            if (passwordConfig.getSpecialCharacters().getRequired() == RequiredEnum.YES) {

                if (count > 0) {
                    minCount.append(", ");
                }
                minCount.append(context.getString(R.string.special_character));
                count++;
            }

            // Numbers always come last and are joined with the and_spaces string instead of ", ";
            // count is not raised after it because nothing follows. With lower case, upper case
            // and number required the list reads lower case, ", ", upper case, and_spaces, number.
            if (passwordConfig.getNumerical().getRequired() == RequiredEnum.YES) {

                if (count > 0) {
                    minCount.append(context.getString(R.string.and_spaces));
                }
                minCount.append(context.getString(R.string.number));
            }


            // The minimum length goes in as the first format argument and the joined requirement
            // list as the second.
            String passwordHint = context.getString(R.string.password_hint, passwordConfig.getLength().getMinCount(), minCount.toString());

            view.showEmailError(passwordHint);
        }
    }

    public boolean isSocialLoginAvailable(final Context context) {
        return accountApi.isSocialLoginEnabled(context);
    }

    /**
     * Validate the given email and request a password reset for it.
     */
    public void submitEmailLogin(final AddressContext addressContext, final String email) {

        new EmailValidator(new EmailValidationListener() {
            @Override
            public void isEmpty() {
                view.showFieldError(view.getMessage(7), true);
            }

            @Override
            public void isValid() {
                // Navigation happens before the reset request is sent, so its result is shown
                // after the screen has changed. submitEmailFromField sends the same request
                // without navigating.
                view.navigateToHome();
                performLogin(email, addressContext);
            }

            @Override
            public void onInvalid() {
                view.showFieldError(view.getMessage(7), true);
            }
        }).validate(email);
    }

    public void submitEmailFromField(final AddressContext addressContext) {

        // The email is read once, before validation, so the validated value and the one sent are
        // the same.
        final String email = view.getEmailInput();

        new EmailValidator(new EmailValidationListener() {
            @Override
            public void isEmpty() {
                view.showFieldError(view.getMessage(7), true);
            }

            @Override
            public void isValid() {
                performLogin(email, addressContext);
            }

            @Override
            public void onInvalid() {
                view.showFieldError(view.getMessage(7), true);
            }
        }).validate(email);
    }

    /**
     * Validate Email field for user registration workflow.
     */
    public void validateEmailAddress(final Context context, final PasswordConfig passwordConfig) {

        new EmailValidator(new EmailValidationListener() {
            @Override
            public void isEmpty() {
                String message = view.getMessage(7);
                view.showFieldError(message, true);
                view.setEmailAndPassword("email_address", message);
            }

            @Override
            public void isValid() {
                validateTelephone(context, passwordConfig);
            }

            @Override
            public void onInvalid() {
                view.showFieldError(view.getMessage(7), true);
                view.setEmailAndPassword("email_address", view.getMessage(7));
            }
        }).validate(view.getLastName());
    }

    public void registerCustomer(final Context context, final String confirmEmail, final String password, final String firstName, final String lastName, final String telephone) {

        final AddressSaveParams param = new AddressSaveParams();

        param.setRegistered(Boolean.TRUE);

        param.setGuest(Boolean.FALSE);

        param.setEmail(confirmEmail);

        param.setPassword(password);

        param.setFirstName(firstName);

        param.setLastName(lastName);

        param.setPhone(telephone);

        accountApi.registerCustomer(new AddressQuery(context), context, param, new Callback<AddressSaveParams>() {
            @Override
            public void onError(int exception) {
                // Both failure paths report the message to setSocialLoginState with false; the
                // success paths pass true and no message.
                String message = view.getMessage(exception);
                view.showFieldError(message, false);
                view.setSocialLoginState(false, message, false);
            }

            @Override
            public void onSuccess(AddressSaveParams param) {

                if (param != null) {

                    final ProductResponse cart = cartManager.getCart();

                    // A cart already tied to a customer is dropped from the local cache and
                    // session store and reloaded by its id. Both outcomes of the reload continue
                    // the same way, so a failed reload never blocks the account fetch or the view
                    // update.
                    if (cart != null && cart.getCustomerId() != null) {
                        cartCache.clear();
                        sessionStore.reset();

                        // Reload the cart before the customer details are fetched
                        cartManager.loadCart(context, new AddressQuery(context), new Callback<ProductResponse>() {
                                    @Override
                                    public void onError(int exception) {
                                        fetchAccountDetails(context, new AddressQuery(context), cartManager.getCart(), param);
                                        view.showCustomerDetails(context, param);
                                        view.setSocialLoginState(true, null, false);
                                    }

                                    @Override
                                    public void onSuccess(ProductResponse success) {
                                        fetchAccountDetails(context, new AddressQuery(context), cartManager.getCart(), param);
                                        view.showCustomerDetails(context, param);
                                        view.setSocialLoginState(true, null, false);
                                    }
                                }, cart.getCartId()
                        );

                    } else {
                        // With no cart, or a cart without a customer id, the account details are
                        // fetched straight away with whatever cart the manager holds, which may be
                        // null.
                        fetchAccountDetails(context, new AddressQuery(context), cartManager.getCart(), param);
                        view.showCustomerDetails(context, param);
                        view.setSocialLoginState(true, null, false);
                    }

                } else {
                    // A null saved customer is reported with message 1, as a failure.
                    String message = view.getMessage(1);
                    view.showFieldError(message, false);
                    view.setSocialLoginState(false, message, false);
                }
            }
        });
    }

    /**
     * Log in with the email and password entered in the form.
     *
     * @param context        context used for the login request
     * @param addressContext AddressContext object
     */
    public void loginAccount(final Context context, AddressContext addressContext) {
        view.getConfirmPassword();
        view.getAddressLine();
        if (validateLoginFields()) {
            view.setSubmitEnabled(true);
            accountApi.login(new AddressQuery(context), context, view.getConfirmPassword(), view.getAddressLine(), new Callback<AddressSaveParams>() {
                @Override
                public void onError(int exception) {
                    // Every failure is reported with the account login label, which keeps account
                    // logins apart from checkout logins in analytics.
                    view.setSubmitEnabled(false);
                    String message = view.getMessage(exception);
                    view.showFieldError(message, false);
                    view.setCustomerFields(false, message, AnalyticsEvents.LoginType.ACCOUNT_LOGIN.getLabel(), null, null);
                }

                @Override
                public void onSuccess(AddressSaveParams param) {
                    // param is read without a null check, so a successful login must return the
                    // customer.
                    view.showMessage(param.getEmail());
                    view.setSubmitEnabled(false);
                    view.setCustomerFields(true, null, AnalyticsEvents.LoginType.ACCOUNT_LOGIN.getLabel(), param.getEmail(), param.getCustomerId());
                }
            });
        }
    }

    /**
     * Log in with the entered email and password during checkout.
     *
     * @param context context used for the login request
     */
    public void loginCheckout(final Context context) {
        if (validateLoginFields()) {
            view.setSubmitEnabled(true);
            accountApi.login(new AddressQuery(context), context, view.getConfirmPassword(), view.getAddressLine(), new Callback<AddressSaveParams>() {
                @Override
                public void onError(int exception) {
                    view.setSubmitEnabled(false);
                    String message = view.getMessage(exception);
                    view.showFieldError(message, false);
                    view.setCustomerFields(false, message, AnalyticsEvents.LoginType.CHECKOUT_LOGIN.getLabel(), null, null);
                }

                @Override
                public void onSuccess(AddressSaveParams param) {
                    // Success is reported before the account details are fetched. Submit is not
                    // disabled here; fetchAccountDetails enables it again and its own callbacks
                    // set it false.
                    view.setCustomerFields(true, null, AnalyticsEvents.LoginType.CHECKOUT_LOGIN.getLabel(), param.getEmail(), param.getCustomerId());
                    fetchAccountDetails(context, new AddressQuery(context), cartManager.getCart(), param);
                }
            });
        }

    }


    public void loginWithOauthAccount(final Context context, final AddressContext axsUnitAdComponent, String address) {
        view.setSubmitEnabled(true);
        accountApi.authenticate(axsUnitAdComponent, context, new Callback<com.privirio.meshcommercesdk.oauth.a>() {

            @Override
            public void onError(int exception) {
                view.setSubmitEnabled(false);
                String message;
                if (exception == 1) {
                    view.setProgressVisible(true);
                    message = "NO NETWORK RETRY SCREEN";
                } else {
                    message = view.getMessage(exception);
                    view.showFieldError(message, false);
                }
                view.setCustomerFields(false, message, AnalyticsEvents.LoginType.ACCOUNT_LOGIN.getLabel(), null, null);
            }

            @Override
            public void onSuccess(com.privirio.meshcommercesdk.oauth.a response) {
                String[] urlFragments = response.c().split("/");
                String identifier = urlFragments[urlFragments.length - 1];
                // Unlike authenticateOauth, the identifier is only shown and no customer is
                // loaded.
                view.showMessage(identifier);
                view.setSubmitEnabled(false);
            }
        });

    }

    @Override
    public void start() {

    }

}
