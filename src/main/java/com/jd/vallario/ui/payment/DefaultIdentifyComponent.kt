/*
 * A Hilt-injected fragment that hosts an Adyen 3DS2 component to complete a payment action.
 * onCreate builds the component only when a "clientKey" argument is present, taking the
 * environment from the fasciaConfigRepository country code. When that argument is missing the
 * component stays null and handleRedirect does nothing. The host calls setActivityViewModel to
 * supply two callbacks: a result goes to the first and makes the fragment pop itself off the back
 * stack, while an error is logged and runs the second.
 */
package com.jd.vallario.ui.payment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.model.payments.response.Action
import com.vallario.domain.repositories.FasciaConfigRepository

import dagger.hilt.android.AndroidEntryPoint

import errors.AppUtils

import javax.inject.Inject

import logging.ErrorLogger

@AndroidEntryPoint
class DefaultIdentifyComponent : Hilt_DefaultIdentifyComponent() {

    /**
     * Holds the callback that receives the 3DS2 result. It stays null until setActivityViewModel
     * is called, and until then results are passed to nobody.
     */
    private var viewModel: ((actionComponentData: ActionComponentData) -> Unit)? = null
    private var redirectProgressBar: (() -> Unit)? = null

    @Inject
    lateinit var fasciaConfigRepository: FasciaConfigRepository
    companion object {

    }

    private var threedsComponent: Adyen3DS2Component? = null

    fun handleRedirect(action: Action) {
        threedsComponent?.handleAction(requireActivity(), action)
        threedsComponent?.observe(this) {
            viewModel?.invoke(it)
            // Popping after the result is delivered removes this fragment, so the host screen
            // shows again.
            parentFragmentManager.popBackStack()
        }
        threedsComponent?.observeErrors(
            this,
        ) {
            redirectProgressBar?.invoke()
            ErrorLogger.logException(it.exception, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val clientKey = arguments?.getString("clientKey")
        clientKey?.let {
            val application = requireActivity().application
            val configuration = Adyen3DS2Configuration.Builder(requireContext(), it)
                .setEnvironment(AppUtils.instance.toEnvironment(fasciaConfigRepository.getCountryCode()))
                .build()
            threedsComponent = Adyen3DS2Component.PROVIDER.get(this, application, configuration)
        }
    }

    fun setActivityViewModel(
        onActionComponentReceived: (actionComponentData: ActionComponentData) -> Unit,
        redirectProgressBar: () -> Unit
    ) {
        viewModel = onActionComponentReceived
        this.redirectProgressBar = redirectProgressBar
    }

}
