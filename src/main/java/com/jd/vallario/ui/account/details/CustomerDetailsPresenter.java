/*
 * Edits a signed-in customer's profile by checking input before sending it to the repository and
 * pushing results back to the view. Name and telephone are saved together, and only if all three
 * pass their validators. Email changes go through a separate validator and request, and succeed
 * only if the returned customer carries the new email. Each validator reports through a listener
 * that sets a flag field, and that flag is read as soon as validate returns. Loaded or saved
 * customers refill the view field by field, and empty values are skipped.
 */
package com.jd.vallario.ui.account.details;

import android.content.Context;

import callbacks.Callback;
import com.vallario.domain.repositories.CustomerRepository;
import com.commerce.core.data.customer.CustomerRequests;
import com.vallario.domain.entities.customer.Customer;
import com.vallario.data.common.NetworkStatus;

import android.text.TextUtils;
import com.vallario.domain.common.validation.validators.email.EmailValidator;
import com.vallario.domain.common.validation.validators.email.EmailValidationCallback;
import app.validation.FirstNameValidator2;
import app.validation.SecondNameValidator2;
import app.validation.SecondNameCallback;
import app.validation.FirstNameCallback;
import com.vallario.domain.common.validation.validators.telephone.TelephoneValidator;
import com.vallario.domain.common.validation.validators.telephone.TelephoneValidationCallback;

public class CustomerDetailsPresenter implements CustomerDetailsContract$Presenter {
    private CustomerRepository customerRepository;
    /**
     * Reset to false at the start of each validate call and set only from that validator's isValid
     * callback, so a stale true from an earlier check never carries over.
     */
    private boolean firstNameValid;
    private boolean lastNameValid;
    private boolean telephoneValid;
    /**
     * Passed unchanged into the email-change and save-details requests.
     */
    private NetworkStatus userSession;
    private CustomerDetailsContract$View view;

    /**
     * Registers itself with the view at once, so the view holds its presenter as soon as this
     * constructor returns.
     */
    public CustomerDetailsPresenter(NetworkStatus userSession, CustomerDetailsContract$View view, CustomerRepository customerRepository) {
        super();
        this.userSession = userSession;
        this.view = view;
        this.customerRepository = customerRepository;
        view.setPresenter(this);
    }

    /**
     * Loading turns on before validation and each listener branch turns it off again, either at
     * once on a rejected address or in the request callback.
     */
    public void changeEmail(String email) {
        view.setLoading(true);
        new EmailValidator(new EmailValidationCallback() {
            @Override
            public void isEmpty() {
                view.setLoading(false);
                // An empty address and a malformed one both show message 7, so the user cannot
                // tell them apart.
                view.showFieldError(view.getMessage(7), false);
            }

            @Override
            public void invalidEmailAddress() {
                view.setLoading(false);
                view.showFieldError(view.getMessage(7), false);
            }

            @Override
            public void isValid() {
                CustomerRequests.changeEmail(customerRepository, userSession, email, new Callback<Customer>() {
                    @Override
                    public void onError(int messageResId) {
                        view.setLoading(false);
                        view.showFieldError(view.getMessage(messageResId), false);
                    }

                    @Override
                    public void onSuccess(Customer response) {
                        view.setLoading(false);
                        if(response != null && email.equals(response.getEmail())) {
                            view.showFieldError(view.getMessage(43), false);
                            view.onSaveSuccess();
                        }
                        else {
                            view.showFieldError(view.getMessage(2), false);
                        }
                    }
                });
            }
        }).validate(email);
    }

    /**
     * Null or zero-length values are skipped, so the matching view field keeps its current text
     * instead of being cleared, and a null customer changes nothing.
     */
    private void populateFields(Customer addressSaveParams) {
        if(addressSaveParams != null) {
            if(!TextUtils.isEmpty(addressSaveParams.getFirstName())) {
                view.setFirstName(addressSaveParams.getFirstName());
            }

            if(!TextUtils.isEmpty(addressSaveParams.getLastName())) {
                view.setLastName(addressSaveParams.getLastName());
            }

            if(!TextUtils.isEmpty(addressSaveParams.getPhone())) {
                view.setTelephone(addressSaveParams.getPhone());
            }

            if(!TextUtils.isEmpty(addressSaveParams.getEmail())) {
                view.setEmail(addressSaveParams.getEmail());
            }
        }
    }

    /**
     * The customer is fetched and applied in one step on the calling thread, and a null email
     * skips both.
     */
    public void loadCustomerDetails(String email) {
        if(email != null) {
            this.populateFields(CustomerRequests.getAddress(this.customerRepository, email));
        }
    }

    /**
     * The screen is shown before the fields are filled.
     */
    public void reload(String email) {
        this.start();
        this.loadCustomerDetails(email);
    }

    public void saveCustomerDetails(Context context, String firstname, String lastname, String telephone) {
        // The && short-circuits, so checks stop at the first field that fails. With an empty first
        // name and a bad telephone, only the first-name error appears, and validateLastName and
        // validateTelephone never run. Loading is shown only once all three pass.
        if((this.validateFirstName(firstname)) && (this.validateLastName(lastname)) && (this.validateTelephone(telephone))) {
            view.setLoading(true);
            // The session goes last, after the callback, which is not the argument order used by
            // changeEmail.
            CustomerRequests.saveDetails(this.customerRepository, context, firstname, lastname, telephone, new Callback<Customer>() {
                @Override
                public void onError(int error) {
                    view.setLoading(false);
                    view.showFieldError(view.getMessage(error), false);
                }

                @Override
                public void onSuccess(Customer addressSaveParams) {
                    view.setLoading(false);
                    // Fields are refreshed from the server's saved copy before the confirmation
                    // message 42 is shown.
                    populateFields(addressSaveParams);
                    view.showFieldError(view.getMessage(42), false);
                }
            }, this.userSession);
        }
    }

    @Override
    public void start() {
        view.showScreen();
    }

    /**
     * Returns true only if the validator called isValid before validate returned. A listener call
     * that arrives later would not affect the result.
     */
    private boolean validateFirstName(String firstName) {
        // The validator reports through the listener; isValid() sets the flag returned here.
        this.firstNameValid = false;
        new FirstNameValidator2(new FirstNameCallback() {
            @Override // com.jd.vallario.util.input.validation.name.NameValidationListener
            public void firstNameIsEmpty() {
                // Each failure both raises a general field error and marks the "first_name" field
                // with the same text. Message 39 is looked up once here and reused.
                String str = view.getMessage(39);
                view.showFieldError(str, true);
                view.markFieldInvalid("first_name", str);
            }

            @Override // com.jd.vallario.util.input.validation.name.NameValidationListener
            public void firstNameExceedMaxLength() {
                view.showFieldError(view.getMessage(65), true);
                view.markFieldInvalid("first_name", view.getMessage(65));
            }

            @Override // com.jd.vallario.util.input.validation.name.NameValidationListener
            public void isValid() {
                firstNameValid = true;
            }

            @Override // com.jd.vallario.util.input.validation.name.NameValidationListener
            public void firstNameContainsNumber() {
                view.showFieldError(view.getMessage(101), true);
                view.markFieldInvalid("first_name", view.getMessage(101));
            }
        }).validate(firstName);
        return this.firstNameValid;
    }

    /**
     * Works the same way as validateFirstName, but uses the "last_name" key and messages 69, 66
     * and 102.
     */
    private boolean validateLastName(String lastName) {
        // The validator reports through the listener; isValid() sets the flag returned here.
        lastNameValid = false;
        new SecondNameValidator2(new SecondNameCallback() {
            @Override // com.jd.vallario.util.input.validation.name.LastNameValidator
            public void secondNameIsEmpty() {
                String str = view.getMessage(69);
                view.showFieldError(str, true);
                view.markFieldInvalid("last_name", str);
            }

            @Override // com.jd.vallario.util.input.validation.name.LastNameValidator
            public void secondNameExceedMaxLength() {
                view.showFieldError(view.getMessage(66), true);
                view.markFieldInvalid("last_name", view.getMessage(66));
            }

            @Override // com.jd.vallario.util.input.validation.name.LastNameValidator
            public void isValid() {
                lastNameValid = true;
            }

            @Override // com.jd.vallario.util.input.validation.name.LastNameValidator
            public void secondNameContainsNumber() {
                view.showFieldError(view.getMessage(102), true);
                view.markFieldInvalid("last_name", view.getMessage(102));
            }
        }).validate(lastName);
        return this.lastNameValid;
    }

    /**
     * Works the same way as the name checks, but uses the "telephone" key, message 41 for empty
     * input and message 61 for any other rejection.
     */
    private boolean validateTelephone(String telephone) {
        // The validator reports through the listener; isValid() sets the flag returned here.
        telephoneValid = false;
        new TelephoneValidator(new TelephoneValidationCallback() {
            @Override // com.jd.vallario.util.input.validation.telephone.TelephoneValidationListener
            public void isEmpty() {
                String str = view.getMessage(41);
                view.showFieldError(str, true);
                view.markFieldInvalid("telephone", str);
            }

            @Override // com.jd.vallario.util.input.validation.telephone.TelephoneValidationListener
            public void isNotValid() {
                view.showFieldError(view.getMessage(61), true);
                view.markFieldInvalid("telephone", view.getMessage(61));
            }

            @Override // com.jd.vallario.util.input.validation.telephone.TelephoneValidationListener
            public void isValid() {
                telephoneValid = true;
            }
        }).validate(telephone);
        return this.telephoneValid;
    }
}
