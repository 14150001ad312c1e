// Stand-in for Airship's notification factory (the Airship SDK is not served here): builds the
// notification of a push with the app's small icon and the push's alert text; subclasses extend the
// builder.
package com.urbanairship.push

import android.content.Context
import androidx.core.app.NotificationCompat
import com.urbanairship.AirshipConfigOptions

open class NotificationFactory(val context: Context, val config: AirshipConfigOptions) {
    fun createNotification(info: NotificationInfo, channelId: String): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentText(info.message.extras["com.urbanairship.push.ALERT"])
            .setSmallIcon(context.applicationInfo.icon)
            .setAutoCancel(true)
        return extendBuilder(context, builder, info)
    }

    protected open fun extendBuilder(
        context: Context,
        builder: NotificationCompat.Builder,
        notificationInfo: NotificationInfo,
    ): NotificationCompat.Builder = builder
}
