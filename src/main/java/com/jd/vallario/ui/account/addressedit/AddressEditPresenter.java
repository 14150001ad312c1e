/*
 * Runs the address-edit form: it validates the entered fields, builds an Address from them and
 * saves it through CustomerRequests. It also drives postcode look-up. The constructor registers
 * the presenter with the view, and start then sets the view up. A look-up fills the form from its
 * first match, while checkLookupResult falls back to the stored look-up list, hides the look-up,
 * or shows a matched or not-found state. Results reach the user only through view calls, including
 * callback replies, and the presenter keeps no state beyond its view and four data sources.
 */
package com.jd.vallario.ui.account.addressedit;

import android.content.Context;

import callbacks.Callback;
import com.commerce.core.data.customer.CustomerRequests;
import com.vallario.domain.repositories.CustomerRepository;
import address.AddressLookup;
import com.vallario.domain.entities.customer.Address;
import com.vallario.domain.entities.customer.Customer;
import com.vallario.data.common.NetworkStatus;

import postcode.PostcodeFormatter;
import com.vallario.domain.common.validation.validators.address.AddressValidationCallback;
import com.vallario.domain.common.validation.validators.address.AddressValidator;
import com.vallario.domain.common.validation.validators.names.SecondNameValidationCallback;
import com.vallario.domain.common.validation.validators.names.FirstNameValidationCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddressEditPresenter implements AddressEditContract$Presenter {
    /**
     * Repository that CustomerRequests.saveAddress writes through.
     */
    private final CustomerRepository addressSaver;
    /**
     * Source of the address shown by loadAddress, and of the delivery address whose id an edit
     * reuses.
     */
    private final CustomerRepository detailRepository;
    /**
     * Read only by loadAddressList through getLookupResults.
     */
    private final AddressLookup listRepository;
    /**
     * Runs new postcode look-ups for lookupAddress.
     */
    private final AddressLookup lookupRepository;
    private final AddressEditContract$View view;

    public AddressEditPresenter(AddressEditContract$View view, CustomerRepository addressRepository, AddressLookup postcodeRepository, CustomerRepository addressDetailRepository, AddressLookup addressListDataSource) {
        this.view = view;
        this.addressSaver = addressRepository;
        this.lookupRepository = postcodeRepository;
        this.detailRepository = addressDetailRepository;
        this.listRepository = addressListDataSource;
        // Registering here means the view holds this presenter as soon as it is built, before
        // start is called.
        view.setPresenter(this);
    }

    @Override
    public void loadAddress(NetworkStatus addressContext) {
        // Both outcomes clear the loading state. On error the form keeps what it already shows and
        // no message is given.
        CustomerRequests.getAddressDetails(this.detailRepository, addressContext, new Callback<Address>() {
            @Override
            public void onSuccess(Address addressResult) {
                AddressEditPresenter.this.view.showAddressDetails(addressResult);
                AddressEditPresenter.this.view.setLoading(false);
            }

            @Override
            public void onError(int errorCode) {
                AddressEditPresenter.this.view.setLoading(false);
            }
        });
    }

    private void loadAddressList(NetworkStatus addressContext, String countryCode) {
        // The stored list is read only for country code "ie", compared in lower case. Any other
        // country shows the look-up error with progress visible and leaves the loading state
        // alone.
        if (countryCode.toLowerCase(Locale.ENGLISH).equals("ie")) {
            this.view.setLoading(true);
            // The list is the addresses of the last postcode look-up; none yet counts as a failure.
            List<Address> list = this.listRepository.getLookupResults();
            if (list != null) {
                    List<String> names = new ArrayList<>();
                    // The view's default option goes first, so name i+1 belongs to address i. For
                    // example, two stored addresses give three names.
                    names.add(AddressEditPresenter.this.view.getDefaultOption());
                    for (Address item : list) {
                        names.add(item.getAddress1());
                    }
                    AddressEditPresenter.this.view.showLookupResults(names);
                    AddressEditPresenter.this.view.setProgressVisible(false);
                    AddressEditPresenter.this.view.setLoading(false);
            } else {
                    AddressEditPresenter.this.view.showLookupError();
                    AddressEditPresenter.this.view.setProgressVisible(true);
                    AddressEditPresenter.this.view.setLoading(false);
            }
            return;
        }
        this.view.showLookupError();
        this.view.setProgressVisible(true);
    }

    @Override
    public void saveAddress(NetworkStatus addressContext, String firstName, String lastName, String address1, String address2, String postcode, String countryCode, boolean defaultBilling, boolean defaultDelivery, boolean newAddress, Customer addressSaveParams, Context context, String county) {
        // This check ignores case, so "ie" in any case is formatted before validation.
        String formattedPostcode = countryCode.toLowerCase(Locale.ENGLISH).equals("ie") ? PostcodeFormatter.INSTANCE.format(postcode) : postcode;
        // validateFields reports each failing field to the view itself, so returning here needs no
        // further message.
        if (!validateFields(firstName, lastName, address1, address2, formattedPostcode, countryCode, county)) {
            return;
        }
        // Fields are copied as entered, except the postcode, which is the formatted one that
        // passed validation. countryCode becomes the locale.
        Address address = new Address();
        address.setFirstName(firstName);
        address.setLastName(lastName);
        address.setAddress1(address1);
        address.setAddress2(address2);
        address.setPostcode(formattedPostcode);
        address.setCounty(county);
        address.setPrimaryBillingAddress(defaultBilling);
        address.setPrimaryAddress(defaultDelivery);
        address.setLocale(countryCode);
        // With no signed-in customer (null addressSaveParams) the method ends after validation
        // without saving or telling the view.
        if (addressSaveParams != null) {
            // The address id is set only when editing an existing address: the delivery address
            // that loadAddress showed.
            if (!newAddress) {
                address.setID(this.detailRepository.getDeliveryAddress().getID());
            }
            this.view.setLoading(true);
            if ("ie".equals(address.getLocale().toLowerCase())) {
                address.setPostcode(PostcodeFormatter.INSTANCE.format(address.getPostcode()));
            }
            // On success the view clears loading, shows the text that getString(54) returns as a
            // toast, and closes the edit.
            CustomerRequests.saveAddress(this.addressSaver, context, address, new Callback<Customer>() {
                @Override
                public void onSuccess(Customer savedParams) {
                    AddressEditPresenter.this.view.setLoading(false);
                    AddressEditPresenter.this.view.showToast(AddressEditPresenter.this.view.getString(54));
                    AddressEditPresenter.this.view.finishEdit();
                }

                @Override
                public void onError(int errorCode) {
                    AddressEditPresenter.this.view.setLoading(false);
                    // Error codes 1 and 2 reach the view unchanged. Any other code, such as 7, is
                    // shown as 55.
                    if (errorCode == 1 || errorCode == 2) {
                        AddressEditPresenter.this.view.showSaveError(errorCode);
                    } else {
                        AddressEditPresenter.this.view.showSaveError(55);
                    }
                }
            }, addressContext);
        }
    }

    /**
     * Builds an AddressValidator with one callback each for the address, first name and last name.
     * Each failure hook sends a message code and a field key to showFieldError, and the isValid
     * hooks do nothing. The boolean result comes from validate.
     */
    private boolean validateFields(String firstName, String lastName, String address1, String address2, String postcode, String countryCode, String county) {
        return new AddressValidator(new AddressValidationCallback() {
            @Override
            public void addressLine1IsEmpty() {
                AddressEditPresenter.this.view.showFieldError(48, "address_1");
            }

            @Override
            public void postcodeIsEmpty() {
                AddressEditPresenter.this.view.showFieldError(46, "postcode");
            }

            @Override
            public void addressLine2ExceedsMaxLength() {
                AddressEditPresenter.this.view.showFieldError(52, "address_2");
            }

            // Both address lines use code 52 when too long; only the field key tells them apart.
            @Override
            public void addressLine1ExceedsMaxLength() {
                AddressEditPresenter.this.view.showFieldError(52, "address_1");
            }

            @Override
            public void townIsEmpty() {
                AddressEditPresenter.this.view.showFieldError(50, "town");
            }

            @Override
            public void countyExceedingLimit() {
                // An over-long county and an empty county share code 51.
                AddressEditPresenter.this.view.showFieldError(51, "county");
            }

            @Override
            public void countyIsEmpty() {
                AddressEditPresenter.this.view.showFieldError(51, "county");
            }

            @Override
            public void postcodeIsInvalid() {
                // Invalid postcodes and those whose country's format is unknown share code 59.
                AddressEditPresenter.this.view.showFieldError(59, "postcode");
            }

            @Override
            public void countryIsEmpty() {
                AddressEditPresenter.this.view.showFieldError(59, "postcode");
            }

            @Override
            public void isValid() {
            }
        }, new FirstNameValidationCallback() {
            @Override
            public void firstNameIsEmpty() {
                AddressEditPresenter.this.view.showFieldError(101, "first_name");
            }

            @Override
            public void firstNameContainsNumber() {
                // Three different first-name failures all show code 65; only an empty first name
                // has its own code.
                AddressEditPresenter.this.view.showFieldError(65, "first_name");
            }

            @Override
            public void firstNameIsInvalid() {
                AddressEditPresenter.this.view.showFieldError(65, "first_name");
            }

            @Override
            public void firstNameExceedMaxLength() {
                AddressEditPresenter.this.view.showFieldError(65, "first_name");
            }

            @Override
            public void isValid() {
            }
        }, new SecondNameValidationCallback() {
            @Override
            public void secondNameContainsNumber() {
                // A last name with a number and an invalid last name share 66, while empty and too
                // long have separate codes.
                AddressEditPresenter.this.view.showFieldError(66, "last_name");
            }

            @Override
            public void secondNameIsInvalid() {
                AddressEditPresenter.this.view.showFieldError(66, "last_name");
            }

            @Override
            public void secondNameIsEmpty() {
                AddressEditPresenter.this.view.showFieldError(102, "last_name");
            }

            @Override
            public void secondNameExceedMaxLength() {
                AddressEditPresenter.this.view.showFieldError(103, "last_name");
            }

            @Override
            public void isValid() {
            }
        // This older form has no town field: its second line stands for the town.
        }).validate(firstName, lastName, address1, address2, address2, county, postcode, countryCode);
    }

    @Override
    public void onFieldsFilled(String firstInput, String secondInput) {
        // This only ever enables submit; clearing a field later does not disable it through here.
        if (!isBlank(firstInput) && !isBlank(secondInput)) {
            this.view.enableSubmit();
        }
    }

    private static boolean isBlank(String str) {
        // Whitespace is not blank, so an input of " " counts as filled.
        return str == null || str.isEmpty();
    }

    @Override
    public void checkLookupResult(boolean lookupEnabled, boolean lookupSupported, Address address, String countryCode, String lookupCountryCode, NetworkStatus addressQuery) {
        // The branches are tried in order. If look-up is off or unsupported, the fields are reset
        // and the stored list is used. Otherwise a missing or different look-up country hides the
        // look-up. Otherwise a non-null address is shown as the match, and a null one shows
        // not-found.
        if (!lookupEnabled || !lookupSupported) {
            this.view.resetAddressFields();
            loadAddressList(addressQuery, countryCode);
        } else if (lookupCountryCode == null || lookupCountryCode.isEmpty() || !countryCode.toUpperCase(Locale.ENGLISH).equalsIgnoreCase(lookupCountryCode.toUpperCase(Locale.ENGLISH))) {
            this.view.setLookupVisible(false);
        } else if (address != null) {
            this.view.showMatchedAddress(address);
            this.view.showAddress(null);
        } else {
            this.view.showAddressNotFound();
        }
    }

    @Override
    public void lookupAddress(NetworkStatus addressContext, String postcode, String countryCode) {
        // An error reply changes nothing on screen.
        this.lookupRepository.lookupPostcode(addressContext, postcode, new Callback<List<Address>>() {
            @Override
            public void onSuccess(List<Address> list) {
                AddressEditPresenter.this.applyLookupResult(list);
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }

    private void applyLookupResult(List<Address> list) {
        // A null or empty list leaves the form untouched. Otherwise only the first match fills the
        // form, and suggestions, the look-up and errors are cleared.
        if (list != null && list.size() > 0) {
            Address address = list.get(0);
            this.view.showAddress(address);
            this.view.hideSuggestions();
            this.view.setLookupVisible(false);
            this.view.clearErrors();
        }
    }

    @Override
    public void start() {
        // The view is built before its listeners are attached.
        this.view.initView();
        this.view.initListeners();
    }
}
