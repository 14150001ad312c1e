/*
 * Tests the gift card customisation view model with hand-written use cases: the cached cart always
 * has the id "cart-1", and an email counts as valid exactly when it contains "@". One test traces
 * how a text-delivery customisation becomes the payload; the other shows how field validation sets
 * the error flags.
 */
package com.jd.vallario.ui.giftcards.activity

import android.os.Looper
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.validation.ValidateEmailUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GiftCardCustomisationViewModelTest {

    private val cart = Cart().apply { id = "cart-1" }
    private val viewModel = GiftCardCustomisationViewModel(
        object : GetCachedCartUseCase {
            override fun invoke(): Cart = cart
        },
        object : ValidateEmailUseCase {
            override fun invoke(email: String): Result<Boolean> =
                if (email.contains("@")) Result.Success(true) else Result.Error(IllegalArgumentException(email))
        }
    )

    @Test
    fun aTextCustomisationSendsTheNumberWithTheCountryCodeAndTheJoinedDeliveryTime() {
        // With the second argument false, the payload is built for SMS. "07123456789" loses its
        // leading 0 and gains 44, giving "447123456789". "05-03-2027" with "14:07" becomes
        // "2027-03-05 14:07:00", and the text message is used while email stays null.
        viewModel.addCustomGiftCardToCart(
            "line-1", false, null, "07123456789", "Sam", "Alex", "05-03-2027", "for email", "for text", "14:07"
        )
        shadowOf(Looper.getMainLooper()).idle()

        val payload = viewModel.payload.value!!
        assertEquals("cart-1", payload.cartId)
        assertEquals("447123456789", payload.mobile)
        assertEquals("SMS", payload.deliveryType)
        assertEquals("2027-03-05 14:07:00", payload.deliveryDate)
        assertEquals("for text", payload.message)
        assertNull(payload.email)
    }

    @Test
    fun verifyingFlagsEveryFailingFieldAndPassesAValidEmailCustomisation() {
        // With the last argument false, these values flag the gift card, sender and email
        // validators, while the message validator stays unset.
        assertFalse(viewModel.verifyPayload("A", "", "12345", "B", "Hi there", false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.giftCardValidate.get())
        assertEquals(true, viewModel.senderValidate.get())
        assertEquals(true, viewModel.emailValidator.value)
        assertNull(viewModel.personalMessageValidator.value)

        // With the last argument true, the outcome follows the email use case above.
        assertTrue(viewModel.verifyPayload("Alex", "alex@example.com", "", "Sam", "Hi there", true))
        assertFalse(viewModel.verifyPayload("Alex", "not-an-email", "", "Sam", "Hi there", true))
    }
}
