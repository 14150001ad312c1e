/*
 * A TextWatcher whose three callbacks all do nothing, so attaching it to a text field reacts to no
 * edit; only this module can construct it.
 */
package com.jd.vallario.ui.checkout.details.deliveryaddress

import android.text.Editable
import android.text.TextWatcher

class AddressChangeListener internal constructor() : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Do nothing
    }
}
