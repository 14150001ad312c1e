package com.jd.vallario.ui.account.customer.klarnainstore

import android.content.Context

import messages.ErrorMessages

import callbacks.Callback

import app.analytics.AppTracker

import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.KlarnaAuthorizationPayload

import com.commerce.core.data.customer.authorizeWithKlarna
import com.vallario.data.common.DefaultAppNetworkStatus

import com.vallario.domain.repositories.CustomerRepository

/**
 * Responsible for processing and providing the required data from repositories to the view layer
 * @property view instance of KlarnaInstoreSignUpContract.View
 * @property customerRepository reference of CustomerRepository
 * @property appTracker instance of ApptTacker
 */
class KlarnaInstoreSignUpPresenter(
    val view: KlarnaInstoreSignUpContract.View,
    private val customerRepository: CustomerRepository,
    val appTracker: AppTracker
) : KlarnaInstoreSignUpContract.Presenter {

    /**
     * The presenter registers itself on construction, so the view has a presenter as soon as this
     * object exists.
     */
    init {
        view.setPresenter(this)
    }

    /**
     * To make an api call to authorize the current customer with klarna, by sending auth token
     *
     * @param context
     * @param authToken auth token provided by klarna
     * @param sessionId current customer session id
     */
    override fun authorizeUserWithKlarna(context: Context, sessionId: String?, authToken: String) {
        // A null session id throws here, before the loading indicator appears. A null stored
        // session token throws after the indicator is shown.
        val klarnaAuthRequest = KlarnaAuthorizationPayload(authToken, sessionId!!)
        view.showLoadingIndicator()
        val requestContext = DefaultAppNetworkStatus(context)
        val sessionToken = customerRepository.getAccessToken()
        customerRepository.authorizeWithKlarna(
            context,
            requestContext,
            sessionToken,
            klarnaAuthRequest,
            object : Callback<Customer> {
                // On failure the error code is mapped to a string resource before it reaches the
                // view. The indicator is hidden first.
                override fun onError(errorCode: Int) {
                    appTracker.trackKlarnaAuthorization(false)
                    view.hideLoadingIndicator()
                    val resId = ErrorMessages.toResId(errorCode)
                    val errorMessage = view.getStringFromResId(resId)
                    view.showError(errorMessage)
                }

                // The customer may be null, and then the view receives a null token.
                override fun onSuccess(customer: Customer?) {
                    appTracker.trackKlarnaAuthorization(true)
                    view.hideLoadingIndicator()
                    view.onAuthorizationSuccessFull(customer?.klarnaInstoreToken)
                }
            })
    }
}
