package com.jd.vallario.util.pushnotifications

import com.jd.vallario.R
import com.urbanairship.UAirship
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Once Airship is ready, its pushes are built with the app's notification icon, and a push that
 * carries a deep link ("^d") counts as handled when it is opened.
 */
@RunWith(RobolectricTestRunner::class)
class SampleAutopilotTest {

    @Test
    fun readyAirshipShowsPushesWithTheAppIconAndHandlesDeepLinks() {
        val airship = UAirship.shared()
        SampleAutopilot().onAirshipReady(airship)

        val factory = airship.pushManager.notificationProvider as CustomNotificationFactory
        val sale = NotificationInfo(PushMessage(mapOf("com.urbanairship.push.ALERT" to "Sale")))
        assertEquals(R.drawable.ic_notification, factory.createNotification(sale, "push").build().smallIcon.resId)

        val listener = airship.pushManager.notificationListener as NotificationListener
        assertTrue(listener.onNotificationOpened(NotificationInfo(PushMessage(mapOf("^d" to "vallario://basket")))))
        assertFalse(listener.onNotificationOpened(sale))
    }
}
