package com.jd.vallario.util.pushnotifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.jd.vallario.R;
import com.urbanairship.AirshipConfigOptions;

import com.urbanairship.push.NotificationFactory;
import com.urbanairship.push.NotificationInfo;

/**
 * Apply a custom icon for the Urban Airship notifications
 */
public class CustomNotificationFactory extends NotificationFactory {

    /**
     * Creates the notification factory.
     *
     * @param context A context.
     * @param config  The airship config options.
     */
    public CustomNotificationFactory(final Context context,
                                     final AirshipConfigOptions config) {
        // The config is passed straight through. This subclass only changes the small icon.
        super(context, config);
    }

    @Override
    /**
     * Set the small icon for the notification
     */
    protected NotificationCompat.Builder extendBuilder(final Context context,
                                                       final NotificationCompat.Builder builder,
                                                       final NotificationInfo notificationInfo) {
        // super applies the Urban Airship defaults first, so the icon set below replaces any small
        // icon they chose.
        NotificationCompat.Builder extender = super.extendBuilder(context, builder, notificationInfo);
        extender.setSmallIcon(R.drawable.ic_notification);
        return extender;
    }

}
