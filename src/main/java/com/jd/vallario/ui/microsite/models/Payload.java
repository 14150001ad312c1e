/*
 * Holds a token, its expiry and a customer ID. It has only setters, so these values cannot be read
 * back through this class.
 */
package com.jd.vallario.ui.microsite.models;

public final class Payload {
    private String token;
    private Long expiry;
    private String customerID;

    public final void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public final void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
