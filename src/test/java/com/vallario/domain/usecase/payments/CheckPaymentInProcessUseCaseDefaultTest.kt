/*
 * Tests the use case that checks a stored payment against its details from the server, giving it a
 * repository built as a dynamic proxy over PaymentRepository. The proxy answers each getter with
 * fixed values for one PayPal payment and records in cleared whether clearPaymentDetails was
 * called; any other repository method throws UnsupportedOperationException naming it. A paid
 * payment must come back as a success carrying its order and be cleared. An unpaid one must be
 * reported as NoPaymentInProgress and kept until the repository says it has expired, when it comes
 * back unpaid and cleared.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.PaymentMethod
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.exception.NoPaymentInProgress
import com.vallario.domain.repositories.PaymentRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class CheckPaymentInProcessUseCaseDefaultTest {

    /**
     * Set only by the proxy; JUnit makes a new test instance for each test method, so it starts
     * false in every test.
     */
    private var cleared = false

    /** A repository holding one stored PayPal payment whose server details are [details]. */
    private fun repository(details: PaymentResult, expired: Boolean) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(PaymentRepository::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getPaymentId" -> "pay-1"
            "getPaymentType" -> "PAYPAL"
            "getPaymentTimeStamp" -> 1_000L
            "getPaymentDetails" -> Result.Success(details)
            "isPaymentExpired" -> expired
            "clearPaymentDetails" -> { cleared = true; null }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as PaymentRepository

    @Test
    fun aPaidPaymentIsReportedWithItsOrderAndForgotten() = runBlocking {
        val paid = PaymentResult().apply { ID = "pay-1"; isPaid = true; orderClientID = "JD100"; status = "PAID" }

        val status = (CheckPaymentInProcessUseCaseDefault(repository(paid, expired = false))() as Result.Success).data

        // The expected status joins the server details (paid, order JD100, status PAID) with the
        // stored ones (id pay-1, timestamp 1000, type PAYPAL), plus the PayPal payment method's
        // id.
        assertEquals(PaymentStatus(true, "pay-1", PaymentMethod.PaymentMethodPaypal.id, "JD100", "PAID", 1_000L, "PAYPAL"), status)
        assertTrue(cleared)
    }

    @Test
    fun anUnpaidPaymentStaysInProgressUntilItExpires() = runBlocking {
        val started = PaymentResult().apply { ID = "pay-1"; status = "STARTED" }

        // Not paid and not expired, so the result is an error carrying NoPaymentInProgress and the
        // stored payment is left in place.
        val waiting = CheckPaymentInProcessUseCaseDefault(repository(started, expired = false))()
        assertTrue((waiting as Result.Error).throwable is NoPaymentInProgress)
        assertFalse(cleared)

        // The same details, now expired, give a success with isPaid false. Because cleared was
        // still false after the first call, this assertion checks only the second call.
        val expired = CheckPaymentInProcessUseCaseDefault(repository(started, expired = true))()
        assertFalse((expired as Result.Success).data.isPaid)
        assertTrue(cleared)
    }
}
