/*
 * Acts on hybrid SDK events for the in-store payment screen by name: "close" and "back" send the
 * view to the account screen, "connected" is tracked through appTracker, and other names do
 * nothing.
 */
package com.jd.vallario.ui.account.customer.klarnainstore

import android.content.Context
import app.analytics.AppTracker
import com.vallario.domain.repositories.CustomerRepository

class KlarnaInstorePaymentPresenter constructor(
    private val view: KlarnaInstorePaymentContract.View,
    private val appTracker: AppTracker,
    private val customerRepository: CustomerRepository
) : KlarnaInstorePaymentContract.Presenter {

    init {
        view.setPresenter(this)
    }

    override fun handleHybridEvent(context: Context, klarnaEvent: KlarnaEvent,) {
        // An event without a name is dropped before the when.
        val hybridEvent = klarnaEvent.name ?: return
        when (hybridEvent) {
            "order" -> klarnaEvent.data

            "close" -> {
                klarnaEvent.data
                view.navigateToAccountFragment()
            }

            "back" -> {
                klarnaEvent.data
                view.navigateToAccountFragment()
            }

            "connected" -> {
                appTracker.trackKlarnaConnected()
            }

        }
    }



}
