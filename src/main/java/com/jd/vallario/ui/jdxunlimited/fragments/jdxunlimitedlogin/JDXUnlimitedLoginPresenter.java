/*
 * Logs a customer in from the email and password typed into the dialog, then links the existing
 * basket to them. login validates the inputs, checks connectivity and sends the login request. On
 * success it stores the customer in a field, broadcasts a login action and, when the peeked cart
 * holds any items, hands off to setCustomer to attach the customer to that cart. Validation,
 * offline and login failures each show a message and report a failed login to tracking, while a
 * successful login reports the customer's ID and email.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jd.vallario.R;

import com.vallario.domain.common.validation.expressions.StringValidation;
import com.vallario.domain.exception.NoNetworkException;
import messages.ErrorMessages;

import com.vallario.domain.entities.cart.Cart;

import com.vallario.domain.entities.customer.Customer;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.data.common.NetworkStatus;
import com.commerce.core.data.customer.CustomerRequests;
import com.vallario.domain.util.CartUtil;
import broadcast.BroadcastHelper;

public class JDXUnlimitedLoginPresenter implements JDXUnlimitedLoginContract$Presenter {

    @NonNull
    private JDXUnlimitedLoginContract$View view;

    @NonNull
    private CustomerRepository customerRepository;

    /**
     * Assigned in login's success callback before setCustomer is called, because setCustomer's
     * callbacks and the success tracking both read this field rather than a parameter.
     */
    private Customer customer;
    /**
     * Fixed at construction, while login asks it isOnline afresh on every call.
     */
    private NetworkStatus appNetworkStatus;
    private basket.BasketRepository cartRepository;

    JDXUnlimitedLoginPresenter(@NonNull JDXUnlimitedLoginContract$View view,
                               NetworkStatus appNetworkStatus,
                               @NonNull CustomerRepository customerRepository,
                               basket.BasketRepository cartRepository) {
        this.view = view;
        this.customerRepository = customerRepository;
        this.view.setPresenter(this);
        this.appNetworkStatus = appNetworkStatus;
        this.cartRepository = cartRepository;
    }

    @Override
    public void start() {
    }

    private boolean checkEmail(String email) {
        return StringValidation.INSTANCE.isValidEmail(email);
    }

    private boolean isValidCredentials(String emailAddress, String password) {
        boolean retValue = true;

        String errorMessage = "";

        // The email is checked first, so when both fields are empty only the missing-email message
        // appears, and a valid email with an empty password yields the enter-password message. An
        // empty email short-circuits before any validation runs.
        if (emailAddress.length() == 0 || !checkEmail(emailAddress)) {
            errorMessage =  view.getStringFromResource(R.string.dialog_customer_reset_password_no_email_provided_message);
            retValue = false;
        } else if (password.length() == 0) {
            errorMessage =  view.getStringFromResource(R.string.enter_password);
            retValue = false;
        }

        // The customer ID and email are tracked as null because no login has happened yet.
        if (!retValue) {
            view.showMessage(errorMessage, true);
            view.trackLogin(false, errorMessage, null, null);
        }

        return retValue;
    }

    /**
     * Attaches the just-logged-in customer to the given cart, with the spinner shown while the
     * request runs.
     */
    private void setCustomer(final Context context, final Customer customerData, final Cart cartData) {
        view.loginSpinner(true);

        cartRepository.attachCustomer(context, appNetworkStatus, false, null, cartData, customerData, new callbacks.Callback<Cart>() {
            @Override
            public void onError(int errorCode) {
                // The login itself already succeeded, so a failed cart attach still reports
                // loginSuccess with the stored customer before showing the error text with isError
                // false.
                view.loginSuccess(customer);
                view.loginSpinner(false);
                view.showMessage(view.getErrorStringFromCode(errorCode), false);
            }

            @Override
            public void onSuccess(Cart cartData) {
                // loginSuccess fires only when a cart comes back, but the spinner, the dialog and
                // the email registration are handled either way.
                if(cartData != null) {
                    view.loginSuccess(customer);
                }

                view.loginSpinner(false);
                view.hideDialog();
                view.registerUserEmailForAirship(customerData.getEmail());
            }
        });
    }

    @Override
    public void login(final Context context) {
        view.hideSoftKeyboard();

        String emailAddress = view.getEmailAddress();
        String password = view.getPassword();

        // Check if username and password are valid
        if (isValidCredentials(emailAddress, password)) {
            // Offline status is caught before any request, and its message is built through the
            // same error-code mapping as server errors by turning a NoNetworkException into a
            // code.
            if (appNetworkStatus.isOnline()) {
                view.loginSpinner(true);
                // The form is hidden while the request runs, and onError restores it so the user
                // can retry.
                view.loginContainer(false);

                CustomerRequests.login(customerRepository, appNetworkStatus, context, emailAddress, password, new callbacks.Callback<Customer>() {
                    @Override
                    public void onError(int errorCode) {
                        view.loginContainer(true);
                        view.loginSpinner(false);

                        String errorMessage = view.getErrorStringFromCode(errorCode);
                        view.showMessage(errorMessage, false);
                        view.trackLogin(false, errorMessage, null, null);
                    }

                    @Override
                    public void onSuccess(Customer customerData) {
                        BroadcastHelper.sendAction(context, "ACTION_USER_LOGIN");
                        customer = customerData;

                        // Only a cart holding at least one item is attached to the customer. For
                        // example, a quantity of 2 goes to setCustomer, while a quantity of 0
                        // completes the login here at once.
                        if (CartUtil.Companion.getInstance().quantity(cartRepository.getPeekCart()) > 0) {
                            setCustomer(context, customerData, cartRepository.getPeekCart());
                        }
                        else {
                            view.loginSuccess(customerData);
                            view.loginSpinner(false);
                            view.hideDialog();
                        }

                        view.loginSpinner(false);
                        view.hideDialog();
                        // customer was assigned at the start of this callback, so the ID and email
                        // tracked here are those of the customer just returned.
                        view.trackLogin(true, null, customer.getID(), customer.getEmail());
                    }
                });
            }
            else {
                // device is not connected to the internet
                String errorMessage = view.getErrorStringFromCode(ErrorMessages.codeOf(new NoNetworkException()));
                view.showMessage(errorMessage, false);
                view.trackLogin(false, errorMessage, null, null);
            }
        }
    }
}
