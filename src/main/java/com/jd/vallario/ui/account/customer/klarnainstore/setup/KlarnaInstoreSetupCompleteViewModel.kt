/*
 * View model that gives the fragment the current customer id by calling the injected use case each
 * time it is asked, without storing it.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.setup

import androidx.lifecycle.ViewModel
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class KlarnaInstoreSetupCompleteViewModel @Inject constructor(
    private val getCustomerIdUseCase: GetCustomerIdUseCase
) : ViewModel() {

    fun getCustomerId(): String = getCustomerIdUseCase.invoke()
}
