package com.jd.vallario.ui.account.addressedit;

import android.content.Context;

import core.commerce.base.model.customer.address.AddressSaveParams;
import core.commerce.base.model.customer.address.LookupAddress;
import core.commerce.base.params.AddressContext;
import core.commerce.base.params.AddressQuery;

import com.jd.vallario.ui.BasePresenter;

/**
 * Presenter side of the address edit screen; it talks to the screen only through
 * AddressEditContract$View.
 */
public interface AddressEditContract$Presenter extends BasePresenter {
    void loadAddress(AddressContext addressContext);

    /**
     * address may be null for no match; the two country codes are compared case-insensitively.
     */
    void checkLookupResult(boolean lookupEnabled, boolean lookupSupported, LookupAddress address, String countryCode, String lookupCountryCode, AddressQuery addressQuery);

    void lookupAddress(AddressContext addressContext, String postcode, String countryCode);

    void onFieldsFilled(String firstInput, String secondInput);

    void saveAddress(AddressContext addressContext, String firstName, String lastName, String address1, String address2, String postcode, String countryCode, boolean defaultBilling, boolean defaultDelivery, boolean newAddress, AddressSaveParams addressSaveParams, Context context, String county);
}
