/*
 * Runs an Adyen-backed checkout: it starts a payment from the cached cart, sends the results of
 * shopper actions back as updates, and completes the payment once the provider reports a final or
 * pending result. initPayment and updatePayment call the backend inside viewModelScope and hand a
 * successful response to handlePaymentResponse. That method reads the raw resultCode and then
 * posts a PaymentState for the UI to act on, calls completePayment, or posts a ShowMessage error.
 * The paymentID travels out in each posted state and comes back into updatePayment, so each
 * shopper step loops through the same handler until a final code arrives. Small helpers format the
 * amount label and store card preferences and payment details.
 */
package com.jd.vallario.ui.payment

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.payments.request.PaymentComponentData
import com.adyen.checkout.components.model.payments.request.PaymentMethodDetails
import com.google.gson.Gson
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.payment.initpayment.InitPaymentPayload
import com.vallario.domain.entities.payment.paymentresult.PaymentRequestPayload
import com.vallario.domain.entities.payment.paymentresult.PaymentUpdatePayload
import com.vallario.domain.entities.payment.response.PaymentRawResponse
import com.vallario.domain.entities.payment.response.PaymentResponse
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.payment.CancelPaymentException
import com.vallario.domain.exception.payment.PaymentException
import com.vallario.domain.exception.payment.RefusedException
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.cart.GetRemoteCachedCartUseCase
import com.vallario.domain.usecase.customer.CreateOrUpdateCustomerPreferencesForPaymentUseCase
import com.vallario.domain.usecase.customer.GetCustomerPreferenceIdForTypePaymentUseCase
import com.vallario.domain.usecase.customer.GetSavedCardIdFromCustomerPreferenceUseCase
import com.vallario.domain.usecase.payments.CompletePaymentsUseCase
import com.vallario.domain.usecase.payments.InitPaymentsUseCase
import com.vallario.domain.usecase.payments.SavePaymentDetailsUseCase
import com.vallario.domain.usecase.payments.UpdatePaymentsUseCase

import errors.ErrorMapper

import kotlinx.coroutines.launch

import logging.ErrorLogger

import org.json.JSONObject

/**
 * State reaches the UI through two LiveData streams (payment state and errors) and two
 * ObservableFields (progress flag and amount label), all written from coroutines in
 * viewModelScope.
 */
class DefaultPaymentViewModel(
    private val getRemoteCachedCartUseCase: GetRemoteCachedCartUseCase,
    private val initPaymentsUseCase: InitPaymentsUseCase,
    private val updatePaymentsUseCase: UpdatePaymentsUseCase,
    private val completePaymentsUseCase: CompletePaymentsUseCase,
    private val createOrUpdateCustomerPreferencesForPaymentUseCase: CreateOrUpdateCustomerPreferencesForPaymentUseCase,
    private val getSavedCardIdFromCustomerPreferenceUseCase: GetSavedCardIdFromCustomerPreferenceUseCase,
    private val getCustomerPreferenceIdForTypePaymentUseCase: GetCustomerPreferenceIdForTypePaymentUseCase,
    private val actionSerializer: ActionSerializer,
    private val actionComponentDataSerializer: ActionComponentDataSerializer,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val savePaymentDetailsUseCase: SavePaymentDetailsUseCase
) : ViewModel() {

    // To handle payment updates : shopper action identify / redirect / complete
    private val _paymentStateObserver = MutableLiveData<PaymentState>()

    // To show progress bar
    val showProgressView = ObservableField<Boolean>(false)

    /**
     * Every failure path posts here, with the message resource id taken from ErrorMapper.
     */
    private val _paymentExceptionObserver = MutableLiveData<ShowMessage>()

    /**
     * Set only by handlePaymentAmount, as "<label> <currency> <amount>".
     */
    val paymentAmount = ObservableField<String>()

    /**
     * Observe payment exception
     */
    fun getPaymentExceptionObserver(): LiveData<ShowMessage> = _paymentExceptionObserver

    /**
     * Observe payment state changes
     */
    fun getPaymentStateObserver(): LiveData<PaymentState> = _paymentStateObserver

    /**
     * Final step, reached only from handlePaymentResponse when the result is Received, Authorised
     * or Pending and there is no sdk action. On success it posts PaymentResult and leaves
     * showProgressView true. On error it clears progress and maps the throwable, which is cast to
     * BaseException, so any other throwable type throws ClassCastException inside the coroutine.
     */
    private fun completePayment(
        provider: String,
        method: String,
        pspReference: String,
        payload: PaymentRequestPayload
    ) {
        viewModelScope.launch {
            showProgressView.set(true)
            when (
                val result = completePaymentsUseCase(
                    provider,
                    method,
                    cardPaymentResultPayload = payload,
                    paymentID = pspReference
                )
            ) {
                is Result.Success -> {
                    _paymentStateObserver.postValue(
                        PaymentState.PaymentResult(
                            isPaid = result.data.isPaid,
                            orderStatus = result.data.status,
                            orderID = result.data.ID
                        )
                    )
                }
                is Result.Error -> {
                    showProgressView.set(false)
                    val errorMessageId = ErrorMapper.getMessageId(result.throwable as BaseException)
                    _paymentExceptionObserver.postValue(ShowMessage(messageResId = errorMessageId))
                }
            }
        }
    }

    /**
     * Builds the init JSON in one of two ways. If component data is present, Adyen's own
     * serializer produces the object. Otherwise the Gson form of paymentMethod is nested under
     * "paymentMethod". For example, with null component data the result is
     * {"paymentMethod":{...},"channel":"Android","returnUrl":"..."}.
     */
    private fun getInitPayload(
        cart: Cart?,
        method: String,
        returnUrl: String,
        paymentId: String?,
        paymentComponentData: PaymentComponentData<PaymentMethodDetails>?,
        paymentMethod: PaymentMethod?
    ): InitPaymentPayload {
        var paymentMethodString: JSONObject? = null
        if (paymentComponentData != null) {
            paymentMethodString = PaymentComponentData.SERIALIZER.serialize(paymentComponentData)
        }
        val paymentMethodDetails = paymentMethodString ?: JSONObject().apply {
            // Gson turns a null paymentMethod into the text "null", which JSONObject rejects, so a
            // call with both inputs null ends in a JSONException.
            val paymentMethodDetailsObject = JSONObject(Gson().toJson(paymentMethod))
            put("paymentMethod", paymentMethodDetailsObject)
        }
        // These two keys are added to whichever object was chosen above and replace any same-named
        // keys the serializer wrote.
        paymentMethodDetails.put("channel", "Android")
        paymentMethodDetails.put("returnUrl", returnUrl)
        // The cart is never null here, because initPayment only calls this inside its non-null
        // cart block. Provider and type are fixed to "adyen" and "Init".
        return InitPaymentPayload(
            cart = com.vallario.domain.entities.payment.initpayment.Cart(
                cart?.ID!!
            ),
            initPayload = paymentMethodDetails.toString(),
            method = method,
            provider = "adyen",
            type = "Init",
            paymentID = paymentId
        )
    }

    /**
     * Both initPayment and updatePayment route here. Each Adyen resultCode maps to exactly one
     * outcome: an error message, a shopper-action state for the UI, or completion.
     */
    private fun handlePaymentResponse(provider: String, method: String, response: Result.Success<PaymentResponse>) {
        val rawResponse = response.data.rawResponse
        // rawResponse is the provider's JSON kept as a string, and Gson parses it into
        // PaymentRawResponse.
        val paymentRawResponse = Gson().fromJson(rawResponse, PaymentRawResponse::class.java)
        when(paymentRawResponse.resultCode) {
            "Cancelled" -> {
                showProgressView.set(false)
                _paymentExceptionObserver.postValue(
                    ShowMessage(
                        messageResId = ErrorMapper.getMessageId(
                            CancelPaymentException())
                    )
                )
            }
            "Refused" -> {
                showProgressView.set(false)
                _paymentExceptionObserver.postValue(
                    ShowMessage(
                        messageResId = ErrorMapper.getMessageId(
                            RefusedException())
                    )
                )
            }
            "IdentifyShopper", "ChallengeShopper" -> {
                // IdentifyShopper and ChallengeShopper both become an IdentifyShopper state. The
                // action type is passed as redirectType so that updatePayment can send it back as
                // the payload type.
                val action = actionSerializer.getAdyenAction(paymentRawResponse.action)
                _paymentStateObserver.postValue(PaymentState.IdentifyShopper(
                    action = action,
                    paymentID = response.data.paymentID,
                    method = method,
                    redirectType = paymentRawResponse.action.type
                ))
            }
            "RedirectShopper" -> {
                val action = actionSerializer.getAdyenAction(paymentRawResponse.action)
                _paymentStateObserver.postValue(PaymentState.Redirect(
                    action = action,
                    paymentID = response.data.paymentID,
                    method = method,
                    redirectType = paymentRawResponse.action.type
                ))
            }
            "Received", "Authorised", "Pending" -> {
                // For these codes an action may be absent, so the conversion is guarded. With a
                // null action, action?.type is null and the else branch runs.
                val action = paymentRawResponse.action?.let { actionSerializer.getAdyenAction(it) }
                if (action?.type == "sdk") {
                    _paymentStateObserver.postValue(PaymentState.SdkShopper(
                        action = action,
                        paymentID = response.data.paymentID,
                        method = method,
                        redirectType = paymentRawResponse.action.type
                    ))
                } else {
                    // For example, "Authorised" with no action completes with result "Authorised"
                    // and the pspReference as gatewayReference.
                    val requestPayload = PaymentRequestPayload(
                        result = paymentRawResponse.resultCode,
                        gatewayReference = paymentRawResponse.pspReference
                    )
                    completePayment(provider, method, response.data.paymentID, requestPayload)
                }
            }
            else -> {
                // Any other resultCode, including a null one, ends with the generic
                // PaymentException message.
                showProgressView.set(false)
                _paymentExceptionObserver.postValue(
                    ShowMessage(
                        messageResId = ErrorMapper.getMessageId(
                            PaymentException()
                        )
                    )
                )
            }
        }
    }

    fun getFasciaCountryCode() = fasciaConfigRepository.getCountryCode()

    /**
     * Formats the label from the cached cart. "Total" with EUR 12.50 gives "Total EUR 12.50", and
     * a null balanceToPay gives "Total null null". When no cart is cached, nothing is set.
     */
    fun handlePaymentAmount(amountString: String) {
        try {
            viewModelScope.launch {
                getRemoteCachedCartUseCase()?.let { cart ->
                    paymentAmount.set(
                        "$amountString ${cart.balanceToPay?.currency} ${cart.balanceToPay?.amount}"
                    )
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e, true)
        }
    }

    /**
     * Entry point of the flow. Progress is shown at once and stays on until an error, a missing
     * cart or a terminal result clears it.
     */
    fun initPayment(
        method: String,
        returnUrl: String,
        paymentId: String?,
        paymentComponentData: PaymentComponentData<PaymentMethodDetails>?,
        paymentMethod: PaymentMethod?,
        provider: String
    ) {
        showProgressView.set(true)
        viewModelScope.launch {
            getRemoteCachedCartUseCase()?.let { cart ->
                val payload = getInitPayload(
                    cart,
                    method,
                    returnUrl,
                    paymentId,
                    paymentComponentData,
                    paymentMethod
                )
                // The provider value goes to the use case's cartId parameter, and method goes to
                // paymentType.
                val response = initPaymentsUseCase(
                    cartId = provider,
                    paymentType = method,
                    initPayload = payload
                )
                if(response is Result.Success){
                    handlePaymentResponse(provider, method, response)
                } else if(response is Result.Error){
                    val errorMessageId = ErrorMapper.getMessageId(response.throwable as BaseException)
                    _paymentExceptionObserver.postValue(ShowMessage(messageResId = errorMessageId))
                    showProgressView.set(false)
                }
            } ?: run {
                // With no cached cart, progress is cleared and no message is posted.
                showProgressView.set(false)
            }
        }
    }

    /**
     * Runs only when both ids are non-null. paymentDetailsId is passed as paymentId and paymentId
     * as paymentName.
     */
    fun savePaymentDetails(paymentDetailsId: String?, paymentId: String?) {
        if (paymentId != null && paymentDetailsId != null) {
            savePaymentDetailsUseCase.invoke(paymentId = paymentDetailsId, paymentName = paymentId)
        }
    }


    /**
     * Called after the UI has handled an action from an IdentifyShopper, Redirect or SdkShopper
     * state, using that state's paymentID, method and redirectType. The provider argument goes to
     * the use case's baseURL, while the payload's provider is fixed to "adyen".
     */
    fun updatePayment(
        actionComponentData: ActionComponentData,
        paymentID: String,
        method: String,
        redirectType: String,
        provider: String
    ) {
        showProgressView.set(true)
        // The serializer turns the component's result into JSON, sent as a string in
        // updatePayload.
        val paymentsDetailsString = actionComponentDataSerializer.getActionComponentData(
            actionComponentData
        ).toString()
        val payload = PaymentUpdatePayload(
            method = method,
            updatePayload = paymentsDetailsString,
            paymentID = paymentID,
            provider = "adyen",
            type = redirectType
        )
        viewModelScope.launch {
            val response = updatePaymentsUseCase.invoke(
                baseURL = provider,
                methodName = method,
                updatePaymentPayload = payload,
                paymentID = paymentID
            )
            // A success goes back into handlePaymentResponse, so a multi-step challenge can
            // produce another shopper state and another updatePayment call.
            if(response is Result.Success){
                handlePaymentResponse(provider, method, response)
            } else if(response is Result.Error){
                showProgressView.set(false)
                val errorMessageId = ErrorMapper.getMessageId(response.throwable as BaseException)
                _paymentExceptionObserver.postValue(ShowMessage(messageResId = errorMessageId))
            }
        }
    }

    /**
     * Writes a preference only when the saved card differs from cardId, for example when no card
     * is saved yet. The preference id is looked up first so the use case can update an existing
     * preference.
     */
    fun updatePreference(cardId: String) {
        viewModelScope.launch {
            if(getSavedCardIdFromCustomerPreferenceUseCase() != cardId) {
                val preferenceId = getCustomerPreferenceIdForTypePaymentUseCase()
                createOrUpdateCustomerPreferencesForPaymentUseCase(
                    preferenceId = preferenceId,
                    cardId = cardId
                )
            }
        }
    }

    companion object {}

    /**
     * Only messageResId is set by this class; the other fields keep their defaults.
     */
    data class ShowMessage(
        val messageString: String? = null,
        val messageResId: Int,
        val validationMessage: Boolean = false
    )
}
