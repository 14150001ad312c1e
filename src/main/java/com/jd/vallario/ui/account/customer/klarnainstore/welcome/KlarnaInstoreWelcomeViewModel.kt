/*
 * Runs the Klarna in-store application: if a customer id is present, it calls the subscribe use
 * case in viewModelScope and, on success, publishes the client token and session id to the view,
 * raising screenLoader around the work.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.welcome

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics.AppTracker

import com.jd.vallario.ui.SingleLiveEvent
import com.vallario.domain.common.Result
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase
import com.vallario.domain.usecase.customer.SubscribeToKlarnaInstoreUseCase

import kotlinx.coroutines.launch

class KlarnaInstoreWelcomeViewModel(
    private val getCustomerIdUseCase: GetCustomerIdUseCase,
    private val subscribeToKlarnaInstoreUseCase: SubscribeToKlarnaInstoreUseCase,
    private val appTracker: AppTracker
) : ViewModel() {

    private val _initiateKlarnaInstoreSubscriptionLiveData: SingleLiveEvent<Pair<String, String>> =
        SingleLiveEvent()
    val initiateKlarnaInstoreSubscription: SingleLiveEvent<Pair<String, String>> =
        _initiateKlarnaInstoreSubscriptionLiveData

    /**
     * Set true when applyForKlarnaInstore starts; reset both on the empty-id path and after the
     * subscribe result, whether success or error.
     */
    val screenLoader = ObservableField(false)

    fun applyForKlarnaInstore() {
        screenLoader.set(true)
        // Tracked before the id check, so it is recorded even when no request is made.
        appTracker.trackKlarnaApplication()
        if (getCustomerIdUseCase().isNotEmpty()) {
            this.viewModelScope.launch {
                val result = subscribeToKlarnaInstoreUseCase()
                when (result) {
                    is Result.Success -> {
                        // Pair order is (clientToken, sessionId), and observers must read it in
                        // that order.
                        _initiateKlarnaInstoreSubscriptionLiveData.value =
                            Pair(result.data.clientToken, result.data.sessionId)
                    }
                    is Result.Error -> {
                    }
                }
                screenLoader.set(false)
            }
        } else {
            screenLoader.set(false)
        }
    }
}
