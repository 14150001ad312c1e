/*
 * Carries a message given as a string or a resource id.
 */
package com.jd.vallario.ui.account.createaccount

import androidx.annotation.StringRes

data class ShowMessage(
    val messageString: String?,
    @StringRes val messageResId: Int,
    val validationMessage: Boolean
)
