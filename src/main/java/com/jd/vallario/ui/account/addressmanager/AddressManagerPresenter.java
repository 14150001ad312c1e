package com.jd.vallario.ui.account.addressmanager;

import android.content.Context;

import shared.commerce.client.data.Callback;
import shared.commerce.client.data.account.AddressRepository;
import shared.commerce.client.model.entity.customer.Address;
import shared.commerce.client.model.entity.customer.AddressSaveParams;
import shared.commerce.client.session.AddressContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the saved-address screen. It registers itself with the view on construction and
 * re-reads the address list after every change.
 */
public class AddressManagerPresenter implements AddressManagerContract$Presenter{


    private AddressContext sessionManager;
    private AddressManagerContract$View view;
    private AddressRepository addressService;
    private String selectedAddressId;

    public AddressManagerPresenter(AddressContext sessionManager, AddressManagerContract$View view, AddressRepository addressService){
        this.sessionManager = sessionManager;
        this.view = view;
        this.addressService = addressService;

        this.view.setPresenter(this);
    }

    /**
     * Keeps the id so that a failed delete can reload the list with it. Content is shown before
     * the list is pushed.
     */
    public void showAddressesFor(String addressId) {
        this.selectedAddressId = addressId;

        start();

        loadAddresses(addressId);
    }

    public void loadAddresses(String selectedAddressId) {
        List<Address> addressList = addressService.getAddresses();
        if (addressList.isEmpty()) {
            addressList = new ArrayList<>();
        }

        view.showAddresses(addressList);
    }

    @Override
    public void start() {
        view.showContent();
    }

    /**
     * Loading is switched on here and switched off in both callbacks, so neither path leaves it
     * on.
     */
    public void deleteAddress(Address address, Context context) {
        view.setLoading(true);

        addressService.deleteAddress(context, address, new Callback<AddressSaveParams>() {
            @Override
            public void onSuccess(AddressSaveParams value) {
                view.setLoading(false);

                view.showError(view.getErrorMessage(54), false);

                // The list is reloaded before onAddressDeleted, so the view's callback sees the
                // new list.
                loadAddresses(value.getAddressId());

                view.onAddressDeleted();
            }

            @Override
            public void onError(int errorCode) {
                view.setLoading(false);

                loadAddresses(selectedAddressId);

                view.showError(view.getErrorMessage(errorCode), false);
            }
        }, sessionManager);
    }

    /**
     * Unlike deleteAddress, a success shows no message and a failure does not reload the list.
     */
    public void setDefaultAddress(Context context, Address address) {
        view.setLoading(true);

        addressService.setDefaultAddress(context, address, new Callback<AddressSaveParams>() {

            @Override
            public void onSuccess(AddressSaveParams value) {
                view.setLoading(false);

                loadAddresses(value.getAddressId());
            }

            @Override
            public void onError(int errorCode) {
                view.setLoading(false);

                view.showError(view.getErrorMessage(errorCode), false);
            }
        }, sessionManager);
    }
}
