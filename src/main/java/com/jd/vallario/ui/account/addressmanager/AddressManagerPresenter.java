/*
 * Loads the customer's saved addresses into the address-manager view, and handles deleting an
 * address and making one the default. The constructor hands itself to the view. showAddressesFor
 * records the selected id, shows the content and then loads the list. Delete and default changes
 * set loading on first and clear it in both callbacks. Both delete outcomes reload the list, while
 * a default change reloads only on success.
 */
package com.jd.vallario.ui.account.addressmanager;

import android.content.Context;

import com.commerce.core.data.customer.CustomerRequests;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.entities.customer.Address;
import com.vallario.domain.entities.customer.Customer;
import com.vallario.domain.repositories.CustomerRepository;

import callbacks.Callback;

import java.util.ArrayList;
import java.util.List;

public class AddressManagerPresenter implements AddressManagerContract$Presenter{


    private NetworkStatus sessionManager;
    private AddressManagerContract$View view;
    private CustomerRepository addressService;
    private String selectedAddressId;

    public AddressManagerPresenter(NetworkStatus sessionManager, AddressManagerContract$View view, CustomerRepository addressService){
        this.sessionManager = sessionManager;
        this.view = view;
        this.addressService = addressService;

        this.view.setPresenter(this);
    }

    public void showAddressesFor(String addressId) {
        this.selectedAddressId = addressId;

        start();

        loadAddresses(addressId);
    }

    public void loadAddresses(String selectedAddressId) {
        // CustomerRequests.getAddresses returns the list directly rather than through a callback,
        // so the view is updated before this method returns.
        List<Address> addressList = CustomerRequests.getAddresses(addressService);
        if (addressList.isEmpty()) {
            addressList = new ArrayList<>();
        }

        view.showAddresses(addressList);
    }

    @Override
    public void start() {
        view.showContent();
    }

    public void deleteAddress(Address address, Context context) {
        view.setLoading(true);

        CustomerRequests.deleteAddress(addressService, context, address, new Callback<Customer>() {
            @Override
            public void onSuccess(Customer value) {
                view.setLoading(false);

                // A successful delete also goes through showError, with message code 54 and the
                // non-app flag. The list is then reloaded and onAddressDeleted fires.
                view.showError(view.getErrorMessage(54), false);

                loadAddresses(address.getID());

                view.onAddressDeleted();
            }

            @Override
            public void onError(int errorCode) {
                view.setLoading(false);

                // A failed delete still reloads, using the id stored by showAddressesFor. That id
                // is null if showAddressesFor was never called.
                loadAddresses(selectedAddressId);

                view.showError(view.getErrorMessage(errorCode), false);
            }
        }, sessionManager);
    }

    public void setDefaultAddress(Context context, Address address) {
        view.setLoading(true);

        CustomerRequests.setDefaultAddress(addressService, context, address, new Callback<Customer>() {

            @Override
            public void onSuccess(Customer value) {
                view.setLoading(false);

                loadAddresses(address.getID());
            }

            @Override
            public void onError(int errorCode) {
                // A failed default change does not reload, so the list on screen stays as it was.
                view.setLoading(false);

                view.showError(view.getErrorMessage(errorCode), false);
            }
        }, sessionManager);
    }
}
