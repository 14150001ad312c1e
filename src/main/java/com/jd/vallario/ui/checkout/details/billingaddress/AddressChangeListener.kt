/*
 * A TextWatcher whose three callbacks all have empty bodies, so registering it leaves the text
 * untouched.
 */
package com.jd.vallario.ui.checkout.details.billingaddress

import android.text.Editable
import android.text.TextWatcher

internal class AddressChangeListener : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
    }

}
