/*
 * Supplies the payment fragment with its customer id and a one-way navigation signal. The fragment
 * observes navigateToAccountFragment and forwards parsed hybrid events to handleHybridEvent. The
 * value type is Unit, so only the fact that a value was emitted carries meaning.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.analytics.AppTracker

import com.jd.vallario.ui.account.customer.klarnainstore.payment.data.KlarnaEvent
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase
import com.vallario.domain.usecase.customer.GetCustomerUseCase
import com.vallario.domain.usecase.customer.UpdateCustomerDetailsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class KlarnaInstorePaymentViewModel
@Inject constructor(
    private val getCustomerUseCase: GetCustomerUseCase,
    private val updateCustomerDetailsUseCase: UpdateCustomerDetailsUseCase,
    private val getCustomerIdUseCase: GetCustomerIdUseCase,
    private val appTracker: AppTracker,
) : ViewModel() {

    // Outside callers reach this object only through the LiveData-typed property below.
    private val _navigateToAccountFragment = MutableLiveData<Unit>()
    val navigateToAccountFragment : LiveData<Unit>
        get() = _navigateToAccountFragment

    // Calls the use case on every request without caching, so each navigation reads the current
    // id.
    fun getCustomerId() : String{ return getCustomerIdUseCase() }

    fun handleHybridEvent(klarnaEvent: KlarnaEvent) {
        throw NullPointerException()
    }

    companion object {

    }
}
