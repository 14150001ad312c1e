/*
 * Shows the setup-complete layout. When its done button is tapped, it sends the listener a route
 * to the account screen built from the injected customer repository.
 */
package com.jd.vallario.ui.account.customer.klarnainstore

import account.AccountRouterFactory
import android.os.Bundle
import android.view.View
import com.jd.vallario.R
import com.jd.vallario.ui.account.AccountFragmentUpdateListener
import com.jd.vallario.util.CustomButton
import com.vallario.domain.repositories.CustomerRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KlarnaInstoreSetupCompleteFragment(
    contentLayoutId: Int = R.layout.klarna_instore_setup_complete
) : Hilt_KlarnaInstoreSetupCompleteFragment(contentLayoutId) {

    private lateinit var callBackListener: AccountFragmentUpdateListener
    @Inject
    lateinit var customerRepositoryClean: CustomerRepository
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is lateinit, so setAccountFragmentUpdateListener has to run before the
        // button is tapped; the route is computed on each tap with the current context.
        view.findViewById<CustomButton>(R.id.done).setOnClickListener {
            callBackListener.navigateToAccountFragment(
                AccountRouterFactory.create(customerRepositoryClean).route(requireContext())
            )
        }

    }

    fun setAccountFragmentUpdateListener(accountFragmentUpdateListener: AccountFragmentUpdateListener) {
        callBackListener = accountFragmentUpdateListener
    }
}
