/*
 * Exposes the logged-in check to the activity through a ViewModel that survives configuration
 * changes.
 */
package com.jd.vallario.ui.account.customer.klarnainstore

import androidx.lifecycle.ViewModel
import com.vallario.domain.usecase.customer.CheckIsLoggedInUseCase

class KlarnaInstoreActivityViewModel(
    private val isLoggedInUseCase: CheckIsLoggedInUseCase
):ViewModel() {
    fun isLoggedIn() = isLoggedInUseCase()
}
