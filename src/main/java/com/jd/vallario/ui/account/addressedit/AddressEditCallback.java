package com.jd.vallario.ui.account.addressedit;

import core.commerce.base.model.customer.address.Address;

/**
 * Single-method callback that hands back the Address an edit produced.
 */
public interface AddressEditCallback {
    void onResult(Address address);
}
