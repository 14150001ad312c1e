/*
 * Turns one String callback into a TextWatcher: only afterTextChanged acts, passing the whole
 * current text, and the before and during hooks do nothing.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedregister

import android.text.Editable
import android.text.TextWatcher

class ExecutableTextWatcher(
    private val executable: (text: String) -> Unit
): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable skips the callback.
        s?.let { editable ->
            executable.invoke(editable.toString())
        }
    }
}
