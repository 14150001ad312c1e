/*
 * Checks the order in which GuestOrderTrackingViewModel.getGuestOrderDetails validates its input,
 * using four new instances. An empty order number gives OrderNumberRequired before anything else.
 * With a number, an invalid email and an empty postcode give EmailOrPostcodeRequired and no
 * navigation. Either a postcode or a valid email lets the details through. Results are read from
 * LiveData right after each call, with no looper idle.
 */
package com.jd.vallario.ui.orders.guestordertracking

import com.vallario.domain.exception.order.EmailOrPostcodeRequired
import com.vallario.domain.exception.order.OrderNumberRequired
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuestOrderTrackingViewModelTest {

    @Test
    fun asksForTheOrderNumberFirstThenForAValidEmailOrAPostcode() {
        val noOrder = GuestOrderTrackingViewModel()
        noOrder.getGuestOrderDetails("", "not-an-email", "")
        assertTrue(noOrder.showErrorLiveData.value is OrderNumberRequired)

        val neither = GuestOrderTrackingViewModel()
        neither.getGuestOrderDetails("123", "not-an-email", "")
        assertTrue(neither.showErrorLiveData.value is EmailOrPostcodeRequired)
        assertNull(neither.showOrderDetailsScreenLiveData.value)

        val byPostcode = GuestOrderTrackingViewModel()
        byPostcode.getGuestOrderDetails("123", "not-an-email", "SW1A 1AA")
        // The invalid email is carried into OrderDetailsData as given; the postcode alone let it
        // pass.
        assertEquals(OrderDetailsData("123", "not-an-email", "SW1A 1AA"), byPostcode.showOrderDetailsScreenLiveData.value)

        val byEmail = GuestOrderTrackingViewModel()
        byEmail.getGuestOrderDetails("123", "shopper@example.com", null)
        assertEquals(OrderDetailsData("123", "shopper@example.com", null), byEmail.showOrderDetailsScreenLiveData.value)
        assertNull(byEmail.showErrorLiveData.value)
    }
}
