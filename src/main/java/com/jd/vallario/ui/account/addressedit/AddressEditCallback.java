/*
 * Callback that receives one Address as a result through onResult.
 */
package com.jd.vallario.ui.account.addressedit;

import com.vallario.domain.entities.customer.Address;

public interface AddressEditCallback {
    void onResult(Address address);
}
