/*
 * Drives a sign-in screen by turning view input into backend requests and writing the outcomes
 * back to the view. Form-driven entry points read values from the view and run them through
 * validators, whose callbacks either report an error or continue to a CustomerRequests call. Most
 * requests call view.setSubmitEnabled(true) before starting and setSubmitEnabled(false) when an
 * answer arrives. Registration checks its fields in a fixed chain (email, telephone, first name,
 * last name, password), and each step starts the next only from its isValid callback. After a
 * checkout login or a registration, fetchAccountDetails attaches the customer to the current cart
 * and may then fetch the profile.
 */
package com.jd.vallario.ui.account.login;

import android.content.Context;

import callbacks.Callback;
import com.commerce.core.data.customer.CustomerRequests;
import com.vallario.domain.repositories.CustomerRepository;
import basket.BasketRepository;
import com.vallario.domain.entities.customer.Loyalty;
import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.entities.customer.Customer;
import com.vallario.domain.entities.customer.ResetPasswordResult;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.common.DefaultAppNetworkStatus;

import com.jd.vallario.R;
import app.analytics.AccountScreen;
import com.vallario.domain.entities.config.password.PasswordConfig;
import com.vallario.domain.entities.config.password.RequiredEnum;
import com.vallario.domain.exception.BaseException;
import com.vallario.domain.common.validation.validators.email.EmailValidationCallback;
import com.vallario.domain.common.validation.validators.email.EmailValidator;
import app.validation.FirstNameValidator2;
import app.validation.SecondNameValidator2;
import app.validation.SecondNameCallback;
import app.validation.FirstNameCallback;
import com.vallario.domain.common.validation.validators.password.LoginPasswordValidationCallback;
import com.vallario.domain.common.validation.validators.password.PasswordValidatorForLogin;
import password.PasswordErrorMessages;
import com.vallario.domain.common.validation.validators.password.PasswordValidationCallback;
import com.vallario.domain.common.validation.validators.password.PasswordValidator;
import com.vallario.domain.common.validation.validators.telephone.TelephoneValidationCallback;
import com.vallario.domain.common.validation.validators.telephone.TelephoneValidator;

import java.util.regex.Pattern;

/*
 * Handles the login, registration and password reset flows of the sign in screens.
 */
public class CustomerLoginPresenter implements CustomerLoginContract$Presenter {

    /**
     * The screen that every result is written to; the constructor registers this presenter with
     * it.
     */
    final CustomerLoginContract$View view;
    /**
     * Backs login, OAuth authentication, password reset, registration, the stored-email lookup and
     * the customer fetch in loadCustomer.
     */
    private CustomerRepository accountApi;
    /**
     * Only reset, together with cartCache, when a newly registered customer already has a current
     * cart with a customer attached.
     */
    final BasketRepository sessionStore;
    final BasketRepository cartCache;
    /**
     * Attaches customers to carts, supplies the current cart through getPeekCart and reloads it
     * after registration.
     */
    BasketRepository cartManager;
    /**
     * Used only by fetchCustomerProfile, both for the customer ID and for the fetch itself.
     */
    private CustomerRepository profileApi;
    /**
     * The callbacks in validateLoginFields set these flags, and that method reads them at its end.
     * Both are reset to false at the start of each call, so a previous pass cannot leak into the
     * result.
     */
    boolean emailValid, passwordValid;
    /**
     * Compiled once per presenter from PATTERN. PATTERN is declared further down, but as a static
     * compile-time constant it is already set when instance fields are initialized.
     */
    private final Pattern passwordPattern = Pattern.compile(PATTERN);

    public CustomerLoginPresenter(
            CustomerLoginContract$View view,
            CustomerRepository accountApi,
            BasketRepository cartManager,
            CustomerRepository profileApi,
            BasketRepository cartCache,
            BasketRepository sessionStore) {

        this.view = view;
        this.accountApi = accountApi;
        this.cartManager = cartManager;
        this.profileApi = profileApi;
        this.cartCache = cartCache;
        this.sessionStore = sessionStore;
        // Registration with the view comes after every field is assigned, so any call the view
        // makes back into the presenter during setPresenter sees them set.
        view.setPresenter(this);

    }

    /**
     * Fetch user details
     */
    private void fetchCustomerProfile(final Context context, NetworkStatus addressContext) {
        // Submit state is set to true here and back to false in both callbacks, so it is true
        // while this fetch is pending.
        view.setSubmitEnabled(true);
        // The customer ID is read from profileApi, so the caller passes no customer in.
        CustomerRequests.fetchCustomer(profileApi, context, profileApi.getCustomerId(), new Callback<Customer>() {
            @Override
            public void onError(int exception) {
                view.setSubmitEnabled(false);
                String message = view.getMessage(exception);
                view.showFieldError(message, false);
            }

            @Override
            public void onSuccess(Customer customerProfile) {
                view.setSubmitEnabled(false);
                // A success with a null profile is treated as an error and shows message 68; a
                // non-null profile only clears errors.
                if (customerProfile != null) {
                    view.clearErrors();
                } else {
                    view.showFieldError(view.getMessage(68), false);
                }
            }
        }, addressContext);
    }


    /**
     * Request a password reset for the given email.
     *
     * @param email the address the reset is sent to
     */
    private void performLogin(final String email, NetworkStatus addressContext) {
        // Called from submitEmailLogin and submitEmailFromField once their email validation
        // passes; the request goes through CustomerRequests.resetPassword.
        view.setSubmitEnabled(true);
        CustomerRequests.resetPassword(accountApi, addressContext, email, new Callback<ResetPasswordResult>() {
            @Override
            public void onError(int exception) {
                view.setSubmitEnabled(false);
                view.showFieldError(view.getMessage(exception), false);
            }

            @Override
            public void onSuccess(ResetPasswordResult success) {
                view.setSubmitEnabled(false);
                // The answer's arrival is its success; a null response counts as a failure.
                if (success != null) {
                    // Even on success the message is shown through showFieldError, and the
                    // keyboard is hidden only in this branch.
                    view.showFieldError(view.getMessage(43), false);
                    view.hideKeyboard();
                } else {
                    view.showFieldError(view.getMessage(2), false);
                }
            }
        });
    }

    /**
     * Attaches the given customer to the given cart through cartManager. On a non-null cart it
     * re-reads the stored email, looks that customer up and, if the customer is loyalty-enrolled,
     * chains into fetchCustomerProfile. Callers pass the cart from getPeekCart() after a checkout
     * login or a registration.
     */
    final void fetchAccountDetails(final Context context, final NetworkStatus axsUnitAdComponent, final Cart account, final Customer param) {
        view.setSubmitEnabled(true);
        cartManager.attachCustomer(context, axsUnitAdComponent, false, null, account, param, new Callback<Cart>() {
            @Override
            public void onError(int exception) {
                view.setSubmitEnabled(false);
                view.showFieldError(view.getMessage(exception), false);
            }

            @Override
            public void onSuccess(Cart customer) {
                view.setSubmitEnabled(false);
                // A null cart in a success is reported the same way as a failed lookup, with
                // message 60.
                if (customer != null) {

                    // The customer checked below is found by the stored email, not taken from
                    // param, so the loyalty check reflects the stored email's customer.
                    final String email = CustomerRequests.getStoredEmail(accountApi, context);

                    final Customer kontext = CustomerRequests.getAddress(accountApi, email);

                    if (kontext != null) {
                        Loyalty membershipStatus = kontext.getLoyaltyCredentials();
                        // Enrolled customers get a second request through fetchCustomerProfile,
                        // which toggles submit state again. Others only have their errors cleared,
                        // and only when remember-me is unchecked.
                        if (membershipStatus != null && membershipStatus.isEnrolled()) {
                            fetchCustomerProfile(context, axsUnitAdComponent);
                        } else {
                            if (!view.isRememberMeChecked()) {
                                view.clearErrors();
                            }
                        }

                    } else {

                        view.showFieldError(view.getMessage(60), false);
                    }

                    // Runs for any non-null cart, whether or not the stored-email lookup found a
                    // customer, and passes the ID of the customer given to this method.
                    view.showPasswordError(param.getID());

                } else {
                    view.showFieldError(view.getMessage(60), false);
                }
            }
        });
    }

    /**
     * Third step of the registration chain, reached from validateTelephone; it checks the value of
     * view.getConfirmEmail() and, when that is valid, continues with validateLastName.
     */
    private void validateFirstName(final Context context, final PasswordConfig passwordConfig) {

        new FirstNameValidator2(new FirstNameCallback() {
            @Override
            public void firstNameIsEmpty() {
                // Each failure shows the message as a field error, records it against the
                // first_name key through setEmailAndPassword and stops the chain.
                view.showFieldError(view.getMessage(39), true);
                view.setEmailAndPassword("first_name", view.getMessage(39));
            }

            @Override
            public void firstNameContainsNumber() {
                view.showFieldError(view.getMessage(65), true);
                view.setEmailAndPassword("first_name", view.getMessage(65));
            }

            @Override
            public void isValid() {
                validateLastName(context, passwordConfig);
            }

            @Override
            public void firstNameExceedMaxLength() {
                view.showFieldError(view.getMessage(101), true);
                view.setEmailAndPassword("first_name", view.getMessage(101));
            }
        }).validate(view.getConfirmEmail());
    }

    /**
     * Fourth step of the chain; it checks view.getTelephone(), and each failure records its
     * message under the last_name key.
     */
    private void validateLastName(final Context context, final PasswordConfig passwordConfig) {

        new SecondNameValidator2(new SecondNameCallback() {
            @Override
            public void secondNameIsEmpty() {
                view.showFieldError(view.getMessage(66), true);
                view.setEmailAndPassword("last_name", view.getMessage(66));
            }

            @Override
            public void secondNameContainsNumber() {
                view.showFieldError(view.getMessage(69), true);
                view.setEmailAndPassword("last_name", view.getMessage(69));
            }

            @Override
            public void isValid() {
                // When view.isValidForm() is true, the registration fields go straight to the view
                // and validatePassword is skipped; only the false case goes on to check the
                // password.
                if (view.isValidForm()) {
                    view.setRegistrationFields(view.getLastName(), view.getDateOfBirth(), view.getConfirmEmail(), view.getTelephone());
                } else {
                    validatePassword(context, passwordConfig);
                }
            }

            @Override
            public void secondNameExceedMaxLength() {
                view.showFieldError(view.getMessage(102), true);
                view.setEmailAndPassword("last_name", view.getMessage(102));
            }
        }).validate(view.getTelephone());
    }

    /**
     * Last step of the chain. The validator receives passwordConfig, so the rules it applies come
     * from that configuration.
     */
    private void validatePassword(final Context context, final PasswordConfig passwordConfig) {

        new PasswordValidator(new PasswordValidationCallback() {

            @Override
            public void isValid() {
                // The password must equal view.getUsername() before setAccountFields is called;
                // any mismatch is reported with message 64 under the password key.
                if (view.getPassword().equals(view.getUsername())) {
                    view.setAccountFields(view.getLastName(), view.getDateOfBirth(), view.getPassword(), view.getConfirmEmail(), view.getTelephone());
                } else {
                    String message = view.getMessage(64);
                    view.showFieldError(message, true);
                    view.setEmailAndPassword("password", message);
                }
            }

            @Override
            public void isNotValid(BaseException code) {
                // The displayed text is built by PasswordErrorMessages from the config and the
                // failure code. The text stored under the password key is message 8 whatever the
                // code.
                view.showFieldError(PasswordErrorMessages.INSTANCE.getErrorMessage(context, passwordConfig, code), true);
                String message = view.getMessage(8);
                view.setEmailAndPassword("password", message);
            }
        }, passwordConfig).validate(view.getPassword());
    }

    /**
     * Second step of the chain, reached from validateEmailAddress; it checks
     * view.getDateOfBirth(). Empty and invalid input both show message 61 under the telephone key,
     * and only a valid value continues to validateFirstName.
     */
    private void validateTelephone(final Context context, final PasswordConfig passwordConfig) {

        new TelephoneValidator(new TelephoneValidationCallback() {
            @Override
            public void isNotValid() {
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

    /**
     * The lookaheads require at least one ASCII letter and one digit anywhere. When the whole
     * string is matched, .{8,64}$ limits it to 8 to 64 characters. For example abc12345 matches,
     * abcdefgh fails for lack of a digit, and abc1234 is too short.
     */
    private static final String PATTERN = "(?=.*?[A-Za-z])(?=.*?[0-9]).{8,64}$";

    /**
     * Checks the email value from view.getConfirmPassword() first and then, only if that passed,
     * the password value from view.getAddressLine(). The result is read straight after validate()
     * returns, so it counts only callbacks that ran before that point.
     */
    private boolean validateLoginFields() {

        emailValid = false;
        passwordValid = false;

        //------------------Validate EmailAddress------------------//

        new EmailValidator(new EmailValidationCallback() {
            @Override
            public void isEmpty() {
                String message = view.getMessage(7);
                view.showFieldError(message, true);
                // Reports the failure to the view with a false flag and the message, leaving the
                // other three arguments null.
                view.setCustomerFields(false, message, null, null, null);
            }

            @Override
            public void isValid() {
                emailValid = true;
            }

            @Override
            public void invalidEmailAddress() {
                String message = view.getMessage(7);
                view.showFieldError(message, true);
                view.setCustomerFields(false, message, null, null, null);
            }

        }).validate(view.getConfirmPassword());

        //------------------Validate Password------------------
        if (emailValid) {
            // The password is checked only after a valid email, so an invalid email produces one
            // error rather than two.
            new PasswordValidatorForLogin(new LoginPasswordValidationCallback() {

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

        // True only when both callbacks set their flag. For example, a valid email with an empty
        // password shows message 8 and returns false.
        return emailValid && passwordValid;
    }

    /**
     * Starts OAuth authentication through accountApi and, on success, loads the customer whose
     * identifier ends the returned account URL. Failures are reported with the checkout login
     * screen name.
     */
    public void authenticateOauth(final Context context, final NetworkStatus addressContext) {
        view.setSubmitEnabled(true);
        CustomerRequests.authenticate(accountApi, addressContext, context, new Callback<com.privirio.meshcommercesdk.oauth.OAuthAccount>() {

            @Override
            public void onError(int exception) {
                view.setSubmitEnabled(false);
                String message;
                // Error code 1 takes a separate path: progress is made visible, a fixed text is
                // passed on instead of a looked-up message, and no field error is shown.
                if (exception == 1) {
                    view.setProgressVisible(true);
                    message = "NO NETWORK RETRY SCREEN";
                } else {
                    message = view.getMessage(exception);
                    view.showFieldError(view.getMessage(exception), false);
                }
                // Both error branches end here, so the view receives the failure with its message
                // and the screen name in either case.
                view.setCustomerFields(false, message, AccountScreen.CHECKOUT_LOGIN.getScreenName(), null, null);
            }

            @Override
            public void onSuccess(com.privirio.meshcommercesdk.oauth.OAuthAccount response) {
                // The identifier is the last '/'-separated segment of response.getAccountUrl(); for
                // "x/y/123" it is "123". String.split drops trailing empty strings, so "x/y/" gives "y".
                String[] urlFragments = response.getAccountUrl().split("/");
                // A URL with no '/' yields a single fragment holding the whole URL, so length - 1
                // is then 0.
                String identifier = urlFragments[urlFragments.length - 1];
                view.getConfirmPassword();
                // loadCustomer does not set submit state itself. The setSubmitEnabled(false) below
                // runs as soon as loadCustomer returns, independent of when its callback runs.
                loadCustomer(context, identifier, addressContext);
                view.setSubmitEnabled(false);

            }
        });
    }

    /**
     * Fetches the customer for the given identifier through accountApi; on success the view is
     * shown the identifier that was passed in.
     */
    public void loadCustomer(final Context context, final String logEmail, NetworkStatus addressContext) {

        CustomerRequests.fetchCustomer(accountApi, context, logEmail, new Callback<Customer>() {
            @Override
            public void onError(int exception) {
                view.setSubmitEnabled(false);
                view.showFieldError(view.getMessage(exception), false);
            }

            @Override
            public void onSuccess(Customer param) {
                view.setSubmitEnabled(false);
                view.showMessage(logEmail);
            }
        }, addressContext);
    }

    /**
     * Builds the password hint from the character classes that passwordConfig marks as required,
     * in the fixed order lower case, letters, upper case, special character and number. The hint
     * is shown through showEmailError, and a null config shows nothing.
     */
    public void showPasswordHint(final Context context, final PasswordConfig passwordConfig) {
        if (passwordConfig != null) {
            StringBuilder minCount = new StringBuilder();
            int count = 0;
            if (passwordConfig.getLowerCaseAlphabetical().getRequired() == RequiredEnum.YES) {
                minCount.append(context.getString(R.string.lower_case));
                count++;
            }

            if (passwordConfig.getAlphabetical().getRequired() == RequiredEnum.YES) {
                // count tells whether an item is already listed, so separators go only between
                // items and the first item gets none.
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

            if (passwordConfig.getNumerical().getRequired() == RequiredEnum.YES) {

                if (count > 0) {
                    // Number is the last possible item, so it is joined with the and_spaces string
                    // instead of a comma, and count is not increased afterwards. For example, if
                    // lower case, upper case and number are required, the list reads lower case,
                    // comma, upper case, and_spaces, number.
                    minCount.append(context.getString(R.string.and_spaces));
                }
                minCount.append(context.getString(R.string.number));
            }


            // The config's minimum length is the first format argument and the joined list is the
            // second; if nothing is required, the list is an empty string.
            String passwordHint = context.getString(R.string.password_hint, passwordConfig.getLength().getMinCount(), minCount.toString());

            view.showEmailError(passwordHint);
        }
    }

    public boolean isSocialLoginAvailable(final Context context) {
        return CustomerRequests.isSocialLoginEnabled(accountApi, context);
    }

    /**
     * Validate the given email and request a password reset for it.
     */
    public void submitEmailLogin(final NetworkStatus addressContext, final String email) {

        // Empty and malformed emails both show message 7 and stop; only a valid email goes on.
        new EmailValidator(new EmailValidationCallback() {
            @Override
            public void isEmpty() {
                view.showFieldError(view.getMessage(7), true);
            }

            @Override
            public void isValid() {
                // The view navigates home before the reset request is sent, so the request's
                // result arrives after navigation has been triggered.
                view.navigateToHome();
                performLogin(email, addressContext);
            }

            @Override
            public void invalidEmailAddress() {
                view.showFieldError(view.getMessage(7), true);
            }
        }).validate(email);
    }

    public void submitEmailFromField(final NetworkStatus addressContext) {

        // The email is read once, before validation, so the value that is validated is the same
        // value that is sent.
        final String email = view.getEmailInput();

        new EmailValidator(new EmailValidationCallback() {
            @Override
            public void isEmpty() {
                view.showFieldError(view.getMessage(7), true);
            }

            @Override
            public void isValid() {
                // Unlike submitEmailLogin, this path triggers no navigation before the reset
                // request.
                performLogin(email, addressContext);
            }

            @Override
            public void invalidEmailAddress() {
                view.showFieldError(view.getMessage(7), true);
            }
        }).validate(email);
    }

    /**
     * Validate Email field for user registration workflow.
     */
    public void validateEmailAddress(final Context context, final PasswordConfig passwordConfig) {

        // First step of the registration chain; it checks the value of view.getLastName() and on
        // success continues with validateTelephone, which leads on through first name, last name
        // and password.
        new EmailValidator(new EmailValidationCallback() {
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
            public void invalidEmailAddress() {
                view.showFieldError(view.getMessage(7), true);
                view.setEmailAndPassword("email_address", view.getMessage(7));
            }
        }).validate(view.getLastName());
    }

    /**
     * Registers a new account from the given values. On success it resets and reloads cart state
     * where needed and then attaches the customer through fetchAccountDetails.
     */
    public void registerCustomer(final Context context, final String confirmEmail, final String password, final String firstName, final String lastName, final String telephone) {

        final Customer param = new Customer();

        param.setRegistered(Boolean.TRUE);

        param.setGuest(false);

        param.setEmail(confirmEmail);

        param.setPassword(password);

        param.setFirstName(firstName);

        param.setLastName(lastName);

        param.setPhone(telephone);

        CustomerRequests.registerCustomer(accountApi, new DefaultAppNetworkStatus(context), context, param, new Callback<Customer>() {
            @Override
            public void onError(int exception) {
                String message = view.getMessage(exception);
                view.showFieldError(message, false);
                view.setSocialLoginState(false, message, false);
            }

            @Override
            public void onSuccess(Customer param) {

                // The param in this callback is the server's response and hides the locally built
                // Customer, so everything below works with the returned customer.
                if (param != null) {

                    final Cart cart = cartManager.getPeekCart();

                    // Only a current cart that already has a customer triggers a reset of
                    // cartCache and sessionStore and a reload of that cart by its ID. Otherwise
                    // the details are attached to the peeked cart straight away.
                    if (cart != null && cart.getCustomer() != null) {
                        cartCache.reset();
                        sessionStore.reset();

                        // Reload the cart before the customer details are fetched
                        cartManager.loadCart(context, new DefaultAppNetworkStatus(context), true, cart.getID(), new Callback<Cart>() {
                                    @Override
                                    public void onError(int exception) {
                                        // Success and failure of the reload run the same three
                                        // steps, so registration still completes if the reload
                                        // fails. getPeekCart() is called again here to take the
                                        // cart as it stands after the reload attempt.
                                        fetchAccountDetails(context, new DefaultAppNetworkStatus(context), cartManager.getPeekCart(), param);
                                        view.showCustomerDetails(context, param);
                                        view.setSocialLoginState(true, null, false);
                                    }

                                    @Override
                                    public void onSuccess(Cart success) {
                                        fetchAccountDetails(context, new DefaultAppNetworkStatus(context), cartManager.getPeekCart(), param);
                                        view.showCustomerDetails(context, param);
                                        view.setSocialLoginState(true, null, false);
                                    }
                                }
                        );

                    } else {
                        fetchAccountDetails(context, new DefaultAppNetworkStatus(context), cartManager.getPeekCart(), param);
                        view.showCustomerDetails(context, param);
                        view.setSocialLoginState(true, null, false);
                    }

                } else {
                    // A null response is reported with message 1, and the social login state is
                    // set to failed.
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
     * @param addressContext NetworkStatus object
     */
    public void loginAccount(final Context context, NetworkStatus addressContext) {
        view.getConfirmPassword();
        view.getAddressLine();
        // Nothing is sent unless validateLoginFields returns true; its callbacks have already
        // shown any error.
        if (validateLoginFields()) {
            view.setSubmitEnabled(true);
            // The email comes from getConfirmPassword() and the password from getAddressLine(),
            // the same values that validateLoginFields checked.
            CustomerRequests.login(accountApi, new DefaultAppNetworkStatus(context), context, view.getConfirmPassword(), view.getAddressLine(), new Callback<Customer>() {
                @Override
                public void onError(int exception) {
                    view.setSubmitEnabled(false);
                    String message = view.getMessage(exception);
                    view.showFieldError(message, false);
                    view.setCustomerFields(false, message, AccountScreen.ACCOUNT_LOGIN.getScreenName(), null, null);
                }

                @Override
                public void onSuccess(Customer param) {
                    // On success the view shows the email, submit state is released, and the
                    // customer's email and ID are reported with the account login screen name.
                    view.showMessage(param.getEmail());
                    view.setSubmitEnabled(false);
                    view.setCustomerFields(true, null, AccountScreen.ACCOUNT_LOGIN.getScreenName(), param.getEmail(), param.getID());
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
        // Sends the same request as loginAccount, but reports results with the checkout login
        // screen name.
        if (validateLoginFields()) {
            view.setSubmitEnabled(true);
            CustomerRequests.login(accountApi, new DefaultAppNetworkStatus(context), context, view.getConfirmPassword(), view.getAddressLine(), new Callback<Customer>() {
                @Override
                public void onError(int exception) {
                    view.setSubmitEnabled(false);
                    String message = view.getMessage(exception);
                    view.showFieldError(message, false);
                    view.setCustomerFields(false, message, AccountScreen.CHECKOUT_LOGIN.getScreenName(), null, null);
                }

                @Override
                public void onSuccess(Customer param) {
                    // Submit state is not reset here; fetchAccountDetails sets it to true, and its
                    // callbacks set it back to false.
                    view.setCustomerFields(true, null, AccountScreen.CHECKOUT_LOGIN.getScreenName(), param.getEmail(), param.getID());
                    fetchAccountDetails(context, new DefaultAppNetworkStatus(context), cartManager.getPeekCart(), param);
                }
            });
        }

    }


    /**
     * Uses the same authentication and error handling as authenticateOauth but reports with the
     * account login screen name. On success the identifier from the URL is only shown, and no
     * customer is fetched.
     */
    public void loginWithOauthAccount(final Context context, final NetworkStatus axsUnitAdComponent, String address) {
        view.setSubmitEnabled(true);
        CustomerRequests.authenticate(accountApi, axsUnitAdComponent, context, new Callback<com.privirio.meshcommercesdk.oauth.OAuthAccount>() {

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
                view.setCustomerFields(false, message, AccountScreen.ACCOUNT_LOGIN.getScreenName(), null, null);
            }

            @Override
            public void onSuccess(com.privirio.meshcommercesdk.oauth.OAuthAccount response) {
                String[] urlFragments = response.getAccountUrl().split("/");
                String identifier = urlFragments[urlFragments.length - 1];
                view.showMessage(identifier);
                view.setSubmitEnabled(false);
            }
        });

    }

    @Override
    public void start() {

    }

}
