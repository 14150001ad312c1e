package com.jd.vallario.ui.payment

import android.content.Intent

/**
 * Interface definition to handle redirects.
 */
interface Redirect {
    /**
     * data is nullable, so handlers must cope with a missing Intent.
     */
    fun onRedirectDataReceived(data: Intent?)
}
