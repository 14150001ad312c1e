package com.jd.vallario.ui.account.addressedit;

import android.content.Context;

import core.commerce.base.data.Callback;
import core.commerce.base.data.address.AddressRepository;
import core.commerce.base.data.addresslist.AddressListDataSource;
import core.commerce.base.data.details.AddressDetailRepository;
import core.commerce.base.data.postcode.PostcodeRepository;
import core.commerce.base.model.customer.address.Address;
import core.commerce.base.model.customer.address.AddressResult;
import core.commerce.base.model.customer.address.AddressSaveParams;
import core.commerce.base.model.customer.address.LookupAddress;
import core.commerce.base.model.customer.lookup.AddressItem;
import core.commerce.base.params.AddressContext;
import core.commerce.base.params.AddressQuery;

import com.jd.vallario.util.format.AddressFormatter;
import com.jd.vallario.util.validation.form.address.AddressValidationListener;
import com.jd.vallario.util.validation.form.address.AddressValidator;
import com.jd.vallario.util.validation.form.name.LastNameValidator;
import com.jd.vallario.util.validation.form.name.NameValidationListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Links the edit view to the save, detail, list and postcode repositories; repository callbacks
 * make every view update.
 */
public class AddressEditPresenter implements AddressEditContract$Presenter {
    private final AddressRepository addressSaver;
    private final AddressDetailRepository detailRepository;
    private final AddressListDataSource listRepository;
    private final PostcodeRepository lookupRepository;
    private final AddressEditContract$View view;

    public AddressEditPresenter(AddressEditContract$View view, AddressRepository addressRepository, PostcodeRepository postcodeRepository, AddressDetailRepository addressDetailRepository, AddressListDataSource addressListDataSource) {
        this.view = view;
        this.addressSaver = addressRepository;
        this.lookupRepository = postcodeRepository;
        this.detailRepository = addressDetailRepository;
        this.listRepository = addressListDataSource;
        // Registers with the view in the constructor, so the view must be able to take a presenter
        // already.
        view.setPresenter(this);
    }

    @Override
    public void loadAddress(AddressContext addressContext) {
        // This method never turns loading on; both outcomes turn it off, and an error shows
        // nothing else.
        this.detailRepository.getAddressDetails(addressContext, new Callback<AddressResult>() {
            @Override
            public void onSuccess(AddressResult addressResult) {
                AddressEditPresenter.this.view.showAddressDetails(addressResult.getDetails());
                AddressEditPresenter.this.view.setLoading(false);
            }

            @Override
            public void onError(int errorCode) {
                AddressEditPresenter.this.view.setLoading(false);
            }
        });
    }

    private void loadAddressList(AddressContext addressContext, String countryCode) {
        // Only Ireland ("ie", any case) gets an address list; every other country goes straight to
        // the lookup error below.
        if (countryCode.toLowerCase(Locale.ENGLISH).equals("ie")) {
            this.view.setLoading(true);
            this.listRepository.getAddressList(addressContext, new Callback<List<AddressItem>>() {
                @Override
                public void onSuccess(List<AddressItem> list) {
                    List<String> names = new ArrayList<>();
                    // The default option comes first, so list items start at index 1: two items
                    // give three names.
                    names.add(AddressEditPresenter.this.view.getDefaultOption());
                    for (AddressItem item : list) {
                        names.add(item.getName());
                    }
                    AddressEditPresenter.this.view.showLookupResults(names);
                    AddressEditPresenter.this.view.setProgressVisible(false);
                    AddressEditPresenter.this.view.setLoading(false);
                }

                @Override
                public void onError(int errorCode) {
                    AddressEditPresenter.this.view.showLookupError();
                    // Progress stays visible on failure, the same as the non-Irish path below.
                    AddressEditPresenter.this.view.setProgressVisible(true);
                    AddressEditPresenter.this.view.setLoading(false);
                }
            });
            return;
        }
        this.view.showLookupError();
        this.view.setProgressVisible(true);
    }

    @Override
    public void saveAddress(AddressContext addressContext, String firstName, String lastName, String address1, String address2, String postcode, String countryCode, boolean defaultBilling, boolean defaultDelivery, boolean newAddress, AddressSaveParams addressSaveParams, Context context, String county) {
        // This check is case-sensitive, so only lowercase "ie" is formatted before validation.
        String formattedPostcode = countryCode.equals("ie") ? AddressFormatter.format(postcode) : postcode;
        // Validation reports each failure through showFieldError and stops here before an Address
        // is built.
        if (!validateFields(firstName, lastName, address1, address2, formattedPostcode, countryCode)) {
            return;
        }
        Address address = new Address();
        address.setFirstName(firstName);
        address.setLastName(lastName);
        address.setAddress1(address1);
        address.setAddress2(address2);
        address.setPostcode(formattedPostcode);
        address.setCounty(county);
        address.setDefaultBilling(defaultBilling);
        address.setDefaultDelivery(defaultDelivery);
        address.setCountryCode(countryCode);
        // With null addressSaveParams the method ends after validation without saving or telling
        // the view.
        if (addressSaveParams != null) {
            address.setCustomerId(addressSaveParams.getCustomerId());
            // The address id is set only when editing an existing address.
            if (!newAddress) {
                address.setAddressId(addressSaveParams.getAddressId());
            }
            this.view.setLoading(true);
            // Lowercases first, so "IE" is also formatted before saving.
            if ("ie".equals(address.getCountryCode().toLowerCase())) {
                address.setPostcode(AddressFormatter.format(address.getPostcode()));
            }
            this.addressSaver.saveAddress(context, address, new Callback<AddressSaveParams>() {
                @Override
                public void onSuccess(AddressSaveParams savedParams) {
                    AddressEditPresenter.this.view.setLoading(false);
                    AddressEditPresenter.this.view.showToast(AddressEditPresenter.this.view.getString(54));
                    AddressEditPresenter.this.view.finishEdit();
                }

                @Override
                public void onError(int errorCode) {
                    AddressEditPresenter.this.view.setLoading(false);
                    // Codes 1 and 2 pass straight through; any other code becomes the generic 55.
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
     * Returns the validator's result; each listener method maps one failure to a message code and
     * a field key.
     */
    private boolean validateFields(String firstName, String lastName, String address1, String address2, String postcode, String countryCode) {
        return new AddressValidator(new AddressValidationListener() {
            @Override
            public void onAddress1Missing() {
                AddressEditPresenter.this.view.showFieldError(48, "address_1");
            }

            @Override
            public void onPostcodeMissing() {
                AddressEditPresenter.this.view.showFieldError(46, "postcode");
            }

            @Override
            public void onAddress2Invalid() {
                AddressEditPresenter.this.view.showFieldError(52, "address_2");
            }

            @Override
            public void onAddress1Invalid() {
                AddressEditPresenter.this.view.showFieldError(52, "address_1");
            }

            @Override
            public void onTownInvalid() {
                AddressEditPresenter.this.view.showFieldError(50, "town");
            }

            @Override
            public void onCountyInvalid() {
                AddressEditPresenter.this.view.showFieldError(51, "county");
            }

            @Override
            public void onPostcodeInvalid() {
                // Invalid and badly formatted postcodes share code 59.
                AddressEditPresenter.this.view.showFieldError(59, "postcode");
            }

            @Override
            public void onPostcodeFormatInvalid() {
                AddressEditPresenter.this.view.showFieldError(59, "postcode");
            }

            @Override
            public void onLastNameRejected() {
                AddressEditPresenter.this.view.showFieldError(103, "last_name");
            }

            // A no-op, since success is reported only by the return value.
            @Override
            public void isValid() {
            }
        }, new NameValidationListener() {
            @Override
            public void onFirstNameMissing() {
                AddressEditPresenter.this.view.showFieldError(101, "first_name");
            }

            @Override
            public void onFirstNameInvalidCharacters() {
                AddressEditPresenter.this.view.showFieldError(65, "first_name");
            }

            @Override
            public void onFirstNameInvalid() {
                AddressEditPresenter.this.view.showFieldError(65, "first_name");
            }

            @Override
            public void isValid() {
            }
        }, new LastNameValidator() {
            @Override
            public void onLastNameInvalidCharacters() {
                AddressEditPresenter.this.view.showFieldError(66, "last_name");
            }

            @Override
            public void onLastNameInvalid() {
                AddressEditPresenter.this.view.showFieldError(66, "last_name");
            }

            @Override
            public void onLastNameMissing() {
                // A missing last name uses 102, apart from the 66 used for invalid ones.
                AddressEditPresenter.this.view.showFieldError(102, "last_name");
            }

            @Override
            public void isValid() {
            }
        }).validate(firstName, lastName, address1, address2, postcode, countryCode);
    }

    @Override
    public void onFieldsFilled(String firstInput, String secondInput) {
        // Both inputs must be non-null and non-empty, and whitespace counts as filled; submit is
        // never disabled here.
        if (!isBlank(firstInput) && !isBlank(secondInput)) {
            this.view.enableSubmit();
        }
    }

    private static boolean isBlank(String str) {
        return str == null || str.isEmpty();
    }

    @Override
    public void checkLookupResult(boolean lookupEnabled, boolean lookupSupported, LookupAddress address, String countryCode, String lookupCountryCode, AddressQuery addressQuery) {
        // Order matters: a disabled or unsupported lookup resets the fields and falls back to the
        // list before any country check.
        if (!lookupEnabled || !lookupSupported) {
            this.view.resetAddressFields();
            // addressQuery goes where an AddressContext is expected.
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
    public void lookupAddress(AddressContext addressContext, String postcode, String countryCode) {
        // Lookup errors are ignored and leave the view as it was.
        this.lookupRepository.findAddresses(addressContext, postcode, countryCode, new Callback<List<LookupAddress>>() {
            @Override
            public void onSuccess(List<LookupAddress> list) {
                AddressEditPresenter.this.applyLookupResult(list);
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }

    private void applyLookupResult(List<LookupAddress> list) {
        // Only the first result is applied; a null or empty list changes nothing.
        if (list != null && list.size() > 0) {
            LookupAddress address = list.get(0);
            this.view.showAddress(address);
            this.view.hideSuggestions();
            this.view.setLookupVisible(false);
            this.view.clearErrors();
        }
    }

    @Override
    public void start() {
        // The view is initialised before its listeners are attached.
        this.view.initView();
        this.view.initListeners();
    }
}
