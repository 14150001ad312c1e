/*
 * Shows the address list that the repository's peekAddressList returns. start only puts the view
 * into its loading state. The list or the empty state appears once loadAddresses is called.
 */
package com.jd.vallario.ui.account.addressedit;

import com.vallario.domain.entities.customer.Address;
import com.vallario.domain.repositories.AddressRepository;

import java.util.List;

public class AddressLookupSelectorPresenter implements AddressLookupSelectorContract$Presenter {
    private AddressLookupSelectorContract$View view;
    private AddressRepository repository;

    public AddressLookupSelectorPresenter(AddressLookupSelectorContract$View view, AddressRepository postcodeRepository) {
        this.view = view;
        this.repository = postcodeRepository;
        view.setPresenter(this);
    }

    public void loadAddresses() {
        List<Address> addresses = this.repository.peekAddressList();
        // A null list and an empty list both give the empty state.
        if (addresses == null || addresses.isEmpty()) {
            this.view.showEmpty();
        } else {
            this.view.showAddresses(addresses);
        }
    }

    @Override
    public void start() {
        this.view.showLoading();
    }
}
