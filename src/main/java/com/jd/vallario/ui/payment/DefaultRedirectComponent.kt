/*
 * A Hilt-injected fragment that hosts an Adyen RedirectComponent, which sends the shopper to an
 * external page for a payment action and reads the result when an Intent brings the app back.
 * Unlike the 3DS2 fragment, onCreate always builds the component and registers its result and
 * error observers, using an empty client key when the "clientKey" argument is missing or empty.
 * handleRedirect starts the redirect, and the host must later pass the returning Intent to
 * onRedirectDataReceived. Results go to the callback set through setActivityViewModel and then the
 * fragment pops itself, while errors are logged and run the progress callback.
 */
package com.jd.vallario.ui.payment

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.ComponentError
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.redirect.RedirectComponent
import com.adyen.checkout.redirect.RedirectConfiguration
import com.vallario.domain.repositories.FasciaConfigRepository

import dagger.hilt.android.AndroidEntryPoint

import errors.AppUtils

import javax.inject.Inject

import logging.ErrorLogger

@AndroidEntryPoint
class DefaultRedirectComponent : Hilt_DefaultRedirectComponent(), Redirect {

    private var onActionComponentReceived: ((ActionComponentData) -> Unit)? = null
    private var redirectProgressBar: (() -> Unit)? = null
    private var redirectComponent: RedirectComponent? = null

    @Inject
    lateinit var fasciaConfigRepository: FasciaConfigRepository

    companion object {

    }

    fun handleRedirect(action: Action) {
        val activity = requireActivity()
        redirectComponent?.handleAction(activity, action)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key and an empty key both end up as an empty string here.
        val clientKey =
            if (arguments?.getString("clientKey").isNullOrEmpty()) ""
            else arguments?.getString("clientKey")

        val redirectConfiguration = RedirectConfiguration.Builder(
            requireContext(),
            clientKey.orEmpty()
        )
            .setEnvironment(
                AppUtils.instance.toEnvironment(fasciaConfigRepository.getCountryCode())
            )
            .build()

        redirectComponent = RedirectComponent.PROVIDER.get(
            this,
            requireActivity().application,
            redirectConfiguration
        )

        redirectComponent?.observe(
            this,
        ) { actionComponentData: ActionComponentData? ->
            onActionComponentReceived?.invoke(actionComponentData!!)
            // The fragment removes itself only after the result has been handed to the callback.
            parentFragmentManager.popBackStack()
        }

        redirectComponent?.observeErrors(
            this,
        ) { componentError: ComponentError ->
            ErrorLogger.logException(componentError.exception, true)
            redirectProgressBar?.invoke()
        }

    }

    override fun onRedirectDataReceived(intent: Intent?) {
        // A null Intent is ignored, and the component keeps waiting for a returning Intent.
        if (intent == null) {
            return
        }

        redirectComponent?.handleIntent(intent)
    }

    override fun onStop() {
        super.onStop()
        // The progress callback also runs whenever this fragment stops, for example when the
        // shopper leaves the app for the redirect page, not only on errors.
        redirectProgressBar?.invoke()
    }

    fun setActivityViewModel(
        onActionComponentReceived: (ActionComponentData) -> Unit,
        redirectProgressBar: () -> Unit
    ) {
        this.onActionComponentReceived = onActionComponentReceived
        this.redirectProgressBar = redirectProgressBar
    }

}
