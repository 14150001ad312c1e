/*
 * Receives the validation result: an error message and the field it concerns.
 */
package com.jd.vallario.ui.customviews.address;

public interface ValidAddressCallback {
    void isValidAddress(String msg, String fieldName);
}
