package airship

import com.urbanairship.UAirship
import com.vallario.data.repositories.customer.ShopServerStore
import com.vallario.domain.repositories.FasciaConfigRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A loyalty (JDX) purchase reaches Airship as its event, with the customer's date of birth
 * (dd-MM-yyyy as the customer store keeps it) as the yyyy-MM-dd birthdate attribute; a date that
 * does not parse leaves the attribute as it was.
 */
@RunWith(RobolectricTestRunner::class)
class UrbanAirshipTrackerTest {

    @Test
    fun aJdxPurchaseSendsItsEventAndTheBirthdate() {
        val tracker = UrbanAirshipTracker(RuntimeEnvironment.getApplication(), ShopServerStore.answering<FasciaConfigRepository>())
        val airship = UAirship.shared()

        tracker.onOpen("15-06-2000")
        assertEquals("jdx_purchased", airship.analytics.events.last().eventName)
        assertEquals("2000-06-15", airship.channel.attributes["birthdate"])

        tracker.onOpen("2000/06/15")
        assertEquals("2000-06-15", airship.channel.attributes["birthdate"])
    }
}
