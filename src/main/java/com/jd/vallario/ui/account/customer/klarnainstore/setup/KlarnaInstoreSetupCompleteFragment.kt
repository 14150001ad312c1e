/*
 * Screen shown when the in-store setup finishes; tapping Done sends the customer id from its view
 * model to a registered listener. If no listener was set, the tap does nothing.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.setup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jd.vallario.R
import com.jd.vallario.ui.account.AccountFragmentUpdateListener
import com.jd.vallario.util.CustomButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KlarnaInstoreSetupCompleteFragment(layoutId: Int = R.layout.klarna_instore_setup_complete) :
    Hilt_KlarnaInstoreSetupCompleteFragment(layoutId) {

    /**
     * Stays null until the setter is called, which is why the call uses ?.
     */
    private var callBackListener: AccountFragmentUpdateListener? = null
    /**
     * Scoped to this fragment by the viewModels() delegate and created on first access.
     */
    private val viewModel: KlarnaInstoreSetupCompleteViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Done Button
        view.findViewById<CustomButton>(R.id.done).setOnClickListener {
            // The id is read at tap time, not when the view is created.
            callBackListener?.navigateToAccountFragment(viewModel.getCustomerId())
        }
    }

    // Listener notified with the customer id when the Done button is pressed
    fun setAccountFragmentUpdateListener(accountFragmentUpdateListener: AccountFragmentUpdateListener) {
        // Only one listener is kept, and a later call replaces it.
        callBackListener = accountFragmentUpdateListener
    }
}
