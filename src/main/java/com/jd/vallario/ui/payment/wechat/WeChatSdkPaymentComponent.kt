/*
 * Fragment that runs a WeChat Pay action and reports its result to the host. onCreate builds the
 * component from the "clientKey" argument, with an environment derived from the configured country
 * code. The host calls setActivityViewModel to register its callbacks, calls canHandleAction and
 * handleRedirect to start the payment, and forwards returning intents to onRedirectDataReceived. A
 * result goes to the callback and closes this fragment; an error is logged and runs the progress
 * callback.
 */
package com.jd.vallario.ui.payment.wechat

import android.content.Intent
import android.os.Bundle

import errors.AppUtils

import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.ComponentError
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.wechatpay.WeChatPayActionComponent
import com.adyen.checkout.wechatpay.WeChatPayActionConfiguration
import com.adyen.checkout.wechatpay.WeChatPayUtils
import com.jd.vallario.ui.payment.Redirect
import com.vallario.domain.repositories.FasciaConfigRepository

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import logging.ErrorLogger

@AndroidEntryPoint
class WeChatSdkPaymentComponent : Hilt_WeChatSdkPaymentComponent(), Redirect {

    /**
     * Stays null when the "clientKey" argument is missing, so the public methods then do nothing,
     * or return false.
     */
    private var weChatPayActionComponent: WeChatPayActionComponent? = null
    /**
     * Set only through setActivityViewModel; the observers check isInitialized because a result or
     * error can arrive before the host registers.
     */
    private lateinit var viewModel: (ActionComponentData) -> Unit
    private lateinit var redirectProgressBar: () -> Unit

    @Inject
    lateinit var fasciaConfigRepository: FasciaConfigRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val clientKey = arguments?.getString("clientKey")
        val weChatPayConfiguration = clientKey?.let {
            WeChatPayActionConfiguration.Builder(requireContext(), it)
                .setEnvironment(AppUtils.instance.toEnvironment(fasciaConfigRepository.getCountryCode()))
                .build()
        }
        weChatPayActionComponent =
            weChatPayConfiguration?.let {
                WeChatPayActionComponent.PROVIDER.get(
                    this,
                    requireActivity().application,
                    it
                )
            }
        // Results still pop this fragment off the back stack when no callback is registered; the
        // data is then dropped.
        weChatPayActionComponent?.observe(this) { data: ActionComponentData ->
            if (::viewModel.isInitialized) {
                viewModel.invoke(data)
            }
            parentFragmentManager.popBackStack()
        }
        // An error leaves the fragment open and only runs the progress callback, if one is
        // registered.
        weChatPayActionComponent?.observeErrors(this) { error: ComponentError ->
            ErrorLogger.logException(error.exception, true)
            if (::redirectProgressBar.isInitialized) {
                redirectProgressBar.invoke()
            }
        }
    }

    override fun onRedirectDataReceived(intent: Intent?) {
        // Other intents are ignored.
        if (WeChatPayUtils.isResultIntent(intent)) {
            intent?.let { weChatPayActionComponent?.handleIntent(it) }
        }
    }

    fun canHandleAction(action: Action): Boolean {
        return weChatPayActionComponent?.canHandleAction(action) ?: false
    }

    fun handleRedirect(action: Action) {
        weChatPayActionComponent?.handleAction(requireActivity(), action)
    }

    /**
     * Call this before handleRedirect so that no result or error is missed.
     */
    fun setActivityViewModel(
        onActionComponentReceived: (ActionComponentData) -> Unit,
        redirectProgressBar: () -> Unit
    ) {
        viewModel = onActionComponentReceived
        this.redirectProgressBar = redirectProgressBar
    }

    companion object
}
