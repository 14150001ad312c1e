/*
 * Builds a DefaultPaymentViewModel from hand-written use cases and checks how it handles the
 * shop's answer to a card payment. The cart lookup gives "cart-1", init payment wraps the current
 * shopAnswer in a PaymentResponse, and complete payment records its payload and returns a paid
 * result. Every other dependency is a proxy that throws on any call. payByCard sets the answer,
 * starts the payment and drains the main looper, after which the tests read the exception and
 * payment-state observers.
 */
package com.jd.vallario.ui.payment

import android.os.Looper
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.google.gson.Gson
import com.jd.vallario.R
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.payment.initpayment.InitPaymentPayload
import com.vallario.domain.entities.payment.paymentresult.CardPaymentResult
import com.vallario.domain.entities.payment.paymentresult.PaymentRequestPayload
import com.vallario.domain.entities.payment.response.PaymentResponse
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.cart.GetRemoteCachedCartUseCase
import com.vallario.domain.usecase.customer.CreateOrUpdateCustomerPreferencesForPaymentUseCase
import com.vallario.domain.usecase.customer.GetCustomerPreferenceIdForTypePaymentUseCase
import com.vallario.domain.usecase.customer.GetSavedCardIdFromCustomerPreferenceUseCase
import com.vallario.domain.usecase.payments.CompletePaymentsUseCase
import com.vallario.domain.usecase.payments.InitPaymentsUseCase
import com.vallario.domain.usecase.payments.SavePaymentDetailsUseCase
import com.vallario.domain.usecase.payments.UpdatePaymentsUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The card payment's answer from the shop, branch by branch, as the payment screen sees it. */
@RunWith(RobolectricTestRunner::class)
class DefaultPaymentViewModelTest {

    /**
     * The init use case reads this at call time, so changing it between payByCard calls changes
     * the answer without building a new view model.
     */
    private var shopAnswer = ""
    /**
     * Stays null unless the complete use case runs, so null shows that no payment was completed.
     */
    private var completedWith: PaymentRequestPayload? = null

    /**
     * A dynamic proxy for the interface whose handler throws UnsupportedOperationException, naming
     * the method, on every call. That includes equals, hashCode and toString, which a Proxy also
     * routes to the handler.
     */
    private fun <T> notCalled(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        }
    )

    /**
     * A field initializer, so JUnit's new test instance per test method gives each test its own
     * view model and a null completedWith.
     */
    private val viewModel = DefaultPaymentViewModel(
        object : GetRemoteCachedCartUseCase {
            override suspend fun invoke(): Cart = Cart().apply { ID = "cart-1" }
        },
        object : InitPaymentsUseCase {
            override suspend fun invoke(cartId: String, paymentType: String, initPayload: InitPaymentPayload) =
                Result.Success(PaymentResponse("adyen", "pay-1", shopAnswer, "", ""))
        },
        notCalled(UpdatePaymentsUseCase::class.java),
        object : CompletePaymentsUseCase {
            override suspend fun invoke(
                baseURL: String, methodName: String, cardPaymentResultPayload: PaymentRequestPayload, paymentID: String
            ): Result<CardPaymentResult> {
                completedWith = cardPaymentResultPayload
                // These fields are what the authorised test expects back as PaymentResult(true,
                // "Paid", "order-1").
                return Result.Success(
                    Gson().fromJson("""{"ID":"order-1","isPaid":true,"status":"Paid"}""", CardPaymentResult::class.java)
                )
            }
        },
        notCalled(CreateOrUpdateCustomerPreferencesForPaymentUseCase::class.java),
        notCalled(GetSavedCardIdFromCustomerPreferenceUseCase::class.java),
        notCalled(GetCustomerPreferenceIdForTypePaymentUseCase::class.java),
        ActionSerializerDefault(),
        ActionComponentDataSerializerDefault(),
        notCalled(FasciaConfigRepository::class.java),
        notCalled(SavePaymentDetailsUseCase::class.java)
    )

    private fun payByCard(answer: String) {
        shopAnswer = answer
        viewModel.initPayment("scheme", "app://payment", null, null, PaymentMethod().apply { type = "scheme" }, "adyen")
        // Drains the tasks queued on the main looper, so the view model's work posted there
        // finishes before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDeclinedOrUnknownAnswerShowsItsMessageAndCompletesNothing() {
        payByCard("""{"resultCode":"Refused"}""")
        assertEquals(R.string.payment_error_refused, viewModel.getPaymentExceptionObserver().value!!.messageResId)
        // After a refusal the progress view is hidden again.
        assertEquals(false, viewModel.showProgressView.get())

        payByCard("""{"resultCode":"Cancelled"}""")
        assertEquals(R.string.payment_error_cancelled, viewModel.getPaymentExceptionObserver().value!!.messageResId)

        // A result code the view model doesn't recognise falls back to payment_error_default.
        payByCard("""{"resultCode":"SomethingNew"}""")
        assertEquals(R.string.payment_error_default, viewModel.getPaymentExceptionObserver().value!!.messageResId)
        // All three answers in this test leave nothing completed and no payment state.
        assertNull(completedWith)
        assertNull(viewModel.getPaymentStateObserver().value)
    }

    @Test
    fun anAuthorisedAnswerWithoutActionIsCompletedAndTheOrderReported() {
        payByCard("""{"resultCode":"Authorised","pspReference":"psp-9"}""")

        // The completion payload is built from the answer's resultCode and pspReference.
        assertEquals(PaymentRequestPayload("Authorised", "psp-9"), completedWith)
        assertEquals(PaymentState.PaymentResult(true, "Paid", "order-1"), viewModel.getPaymentStateObserver().value)
    }
}
