/*
 * What the address selector screen can show: a list of addresses, an empty state, or loading.
 */
package com.jd.vallario.ui.account.addressedit;

import com.vallario.domain.entities.customer.Address;

import com.jd.vallario.ui.BaseView;

import java.util.List;

public interface AddressLookupSelectorContract$View extends BaseView<AddressLookupSelectorContract$Presenter> {
    void showAddresses(List<Address> list);

    void showEmpty();

    void showLoading();
}
