/*
 * Holds the account deletion screen state as observable flags and runs the deletion use case in
 * viewModelScope. A success hides the loader and the delete button, shows the home button and
 * publishes the returned Customer through customerResponse. An error only hides the loader.
 */
package com.jd.vallario.ui.account.accountdeletion

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.usecase.account.AccountDeleteUseCase
import kotlinx.coroutines.launch
import app.analytics.AppTracker

class AccountDeletionViewModel(
    private val accountDeleteUseCase: AccountDeleteUseCase,
    private val appTracker: AppTracker
) : ViewModel() {
    val showLoader = ObservableField(false)
    val showDeleteAccountButton = ObservableField(true)
    val showHomeButton = ObservableField(false)

    private val _customerResponse = MutableLiveData<Customer>()
    val customerResponse: LiveData<Customer> = _customerResponse

    fun requestAccountDeletion() {
        // Set before launching so the loader appears while the use case is suspended.
        showLoader.set(true)

        viewModelScope.launch {
            when (val result = accountDeleteUseCase()) {
                is Result.Success -> {
                    showLoader.set(false)
                    showDeleteAccountButton.set(false)
                    showHomeButton.set(true)
                    _customerResponse.postValue(result.data)
                }

                is Result.Error -> {
                    // The buttons keep their previous state on error, so the user can tap delete
                    // again.
                    showLoader.set(false)
                }
            }
        }
    }

    fun trackScreenViewed(screenName: String, simpleName: String) {
        appTracker.trackScreenView(screenName, simpleName)
    }
}
