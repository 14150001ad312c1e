/*
 * Fetches the try-on requests for a store and turns the outcome into one of two signals for the
 * indicator view: a count to show, or a hide event.
 */
package com.jd.vallario.ui.instoremode.tryonrequestindicator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.Result
import com.vallario.domain.entities.tryonrequest.TryOnRequests
import com.vallario.domain.usecase.instore.GetTryOnRequestsForUserUseCase
import kotlinx.coroutines.launch

class TryonRequestIndicatorViewModel(
    private val getTryOnRequestsForUserUseCase: GetTryOnRequestsForUserUseCase
): ViewModel() {

    private val _hideTryonRequestsLiveData = MutableLiveData<Unit>()
    val hideTryonRequestsLiveData: LiveData<Unit> get() = _hideTryonRequestsLiveData

    private val _showTryonRequestsLiveData = MutableLiveData<Int>()
    val showTryonRequestsLiveData: LiveData<Int> get() = _showTryonRequestsLiveData

    fun getTryonRequests(storeId: String) {
        viewModelScope.launch {
            val result = getTryOnRequestsForUserUseCase(storeId)
            // A null or empty list and an error result both hide the indicator. Only a non-empty
            // list emits a count; for example, 2 requests emit 2. The success data is cast to
            // TryOnRequests.
            if (result is Result.Success<*>) {
                val tryonList = (result.data as TryOnRequests).tryonRequests
                if (tryonList.isNullOrEmpty()) {
                    // Assigning value directly works here because viewModelScope runs its
                    // coroutines on the main dispatcher.
                    _hideTryonRequestsLiveData.value = Unit
                } else {
                    _showTryonRequestsLiveData.value = tryonList.size
                }
            } else if (result is Result.Error) {
                _hideTryonRequestsLiveData.value = Unit
            }
        }
    }
}
