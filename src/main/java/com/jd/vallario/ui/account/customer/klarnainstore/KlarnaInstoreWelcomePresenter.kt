/*
 * Handles the apply action for the welcome screen. It reads the cached customer, and only when
 * both the customer and its id exist does it show loading, record the application with the tracker
 * and send the subscription request. On success it hides loading and passes the response's client
 * token and session id to the view. On error it only hides loading.
 */
package com.jd.vallario.ui.account.customer.klarnainstore

import android.content.Context

import callbacks.Callback

import app.analytics.AppTracker

import com.vallario.domain.entities.customer.KlarnaInstoreSignUpResponse

import com.commerce.core.data.customer.subscribeKlarnaInstore
import com.vallario.data.common.DefaultAppNetworkStatus

import com.vallario.domain.repositories.CustomerRepository

/**
 * Responsible for processing and providing the required data from repositories to the view layer

 */
class KlarnaInstoreWelcomePresenter(
    val view: KlarnaInstoreWelcomeContract.View,
    private val customerRepository: CustomerRepository,
    private val appTracker: AppTracker
) :
    KlarnaInstoreWelcomeContract.Presenter {

    init {
        // Registers with the view on construction so the view's presenter field is set.
        view.setPresenter(this)
    }

    /**
     * Make API call for subscribing to klarna to in instore
     */
    override fun applyForKlarnaInstore(context: Context) {
        // With no cached customer or a null id, nothing happens: no loading is shown, no tracking
        // is recorded and no request is sent.
        val customer = customerRepository.peekCustomer()
        customer?.let { user ->
            user.id?.let {
                view.showLoading(true)
                appTracker.trackKlarnaApplication()
                val requestContext = DefaultAppNetworkStatus(context)
                val customerId = user.id
                customerRepository.subscribeKlarnaInstore(
                    context,
                    requestContext,
                    customerId,
                    object : Callback<KlarnaInstoreSignUpResponse> {
                        override fun onSuccess(result: KlarnaInstoreSignUpResponse?) {
                            view.showLoading(false)
                            // A null result hides loading without moving to the sign-up page.
                            result?.let { subscriptionResult ->
                                view.initiateKlarnaInstoreSubscription(
                                    subscriptionResult.clientToken,
                                    subscriptionResult.sessionId
                                )
                            }
                        }

                        override fun onError(errorCode: Int) {
                            // Errors only clear the loading overlay; no message is shown.
                            view.showLoading(false)
                        }
                    }
                )
            }
        }
    }
}
