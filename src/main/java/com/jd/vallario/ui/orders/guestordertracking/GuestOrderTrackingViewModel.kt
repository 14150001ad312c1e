/*
 * Validates guest order lookup input and reports the outcome as LiveData events for the fragment
 * to observe. Each mutable stream is exposed only as read-only LiveData.
 */
package com.jd.vallario.ui.orders.guestordertracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallario.domain.exception.order.EmailOrPostcodeRequired
import com.vallario.domain.exception.order.OrderNumberRequired
import com.vallario.domain.common.validation.expressions.StringValidation

class GuestOrderTrackingViewModel : ViewModel() {

    private val _showOrderDetailsScreenLiveData = MutableLiveData<OrderDetailsData>()
    val showOrderDetailsScreenLiveData: LiveData<OrderDetailsData> =
        _showOrderDetailsScreenLiveData

    private val _showErrorLiveData = MutableLiveData<Throwable>()
    val showErrorLiveData: LiveData<Throwable> = _showErrorLiveData

    private val _showLoginScreenLiveData = MutableLiveData<Unit>()
    val showLoginScreenLiveData: LiveData<Unit> = _showLoginScreenLiveData

    /**
     * The order id is checked first, so when both the id and the email or postcode are missing,
     * only OrderNumberRequired is posted. A valid email or any non-empty postcode is enough. For
     * example, id "123" with email "x" and postcode "AB1" succeeds and still passes "x" on.
     */
    fun getGuestOrderDetails(orderId: String?, emailAddress: String, postcode: String?) {
        if (!orderId.isNullOrEmpty()) {
            if (StringValidation.isValidEmail(emailAddress) || !postcode.isNullOrEmpty()) {
                _showOrderDetailsScreenLiveData.value = OrderDetailsData(
                    orderId = orderId,
                    emailAddress = emailAddress,
                    postcode = postcode
                )
            } else {
                _showErrorLiveData.value = EmailOrPostcodeRequired()
            }
        } else {
            _showErrorLiveData.value = OrderNumberRequired()
        }
    }

    fun showLogin() {
        // Unit carries no data; setting it only signals the observer to open login.
        _showLoginScreenLiveData.value = Unit
    }
}
