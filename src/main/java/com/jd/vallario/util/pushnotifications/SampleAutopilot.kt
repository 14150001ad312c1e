/*
 * Sets up the Airship SDK once it is ready: it installs a custom notification factory, registers
 * action button groups built from a bundled JSON resource, and attaches a notification listener.
 * Each category in that JSON gives a group id and a list of buttons, and each button's label is a
 * string resource name resolved at runtime. The listener only decides whether an opened
 * notification counts as handled, based on the push extras.
 */
package com.jd.vallario.util.pushnotifications

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jd.vallario.R
import com.vallario.domain.entities.airship.AirshipCategories
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.notifications.NotificationActionButton
import com.urbanairship.push.notifications.NotificationActionButtonGroup
import java.lang.reflect.Type

/**
 * Represents a class which can perform airship takeoff configuration on startup.
 */
class SampleAutopilot : Autopilot() {

    /**
     * Only onNotificationOpened and onNotificationForegroundResponse return values. The other three
     * ignore their events, and onNotificationForegroundResponse always returns false.
     */
    class SampleNotificationListener : NotificationListener {
        override fun onNotificationPosted(notificationInfo: NotificationInfo) {}

        override fun onNotificationBackgroundResponse(
            notificationInfo: NotificationInfo,
            actionButtonInfo: com.urbanairship.push.NotificationActionButtonInfo
        ) {}

        override fun onNotificationDismissed(notificationInfo: NotificationInfo) {}

        override fun onNotificationForegroundResponse(
            notificationInfo: NotificationInfo,
            actionButtonInfo: com.urbanairship.push.NotificationActionButtonInfo
        ): Boolean {

            return false
        }

        /**
         * Returns true only when the push extras are non-empty and contain the key "^d". Any other
         * open returns false, including one with no extras.
         */
        override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
            val pushMessageJson = notificationInfo.message.extras

            return !pushMessageJson.isEmpty() && pushMessageJson.containsKey("^d")
        }
    }

    override fun onAirshipReady(airship: com.urbanairship.UAirship) {

        val factory = CustomNotificationFactory(UAirship.getApplicationContext(), airship.airshipConfigOptions)
        airship.pushManager.notificationProvider = factory

        //fetch category data from json file
        val inputStream = UAirship.getApplicationContext().resources.openRawResource(R.raw.airship_categories)
        // Gson reads the whole raw resource as a list through a TypeToken, since a generic list
        // type can't be given as a plain class. The use block closes the reader after parsing.
        val categoryList: List<AirshipCategories> = inputStream.bufferedReader().use {
            val gson = Gson()
            val listType: Type = object : TypeToken<List<AirshipCategories?>?>() {}.type
            gson.fromJson(it, listType)
        }

        for (categories in categoryList) {
            val buttons = categories.actionButtons
            // Categories whose actionButtons is null register no group at all.
            buttons?.let {
                val buttonGroupBuilder = NotificationActionButtonGroup.newBuilder()
                for (button in buttons) {
                    // The label is looked up by resource name in this package. If no string of
                    // that name exists, getIdentifier yields 0, getString throws, and the
                    // exception leaves onAirshipReady.
                    val label = UAirship.getApplicationContext().resources.getString(
                        UAirship.getApplicationContext().resources.getIdentifier(
                            button.categoryActionLabel,
                            "string",
                            UAirship.getApplicationContext().packageName
                        )
                    );
                    // Buttons without an action id are left out of the group, although their label
                    // has already been resolved.
                    button.categoryActionId?.let {
                        // Each button is set to bring the app to the foreground when tapped.
                        val action = NotificationActionButton.newBuilder(it)
                            .setLabel(label)
                            .setPerformsInForeground(true)
                            .build()
                        buttonGroupBuilder.addNotificationActionButton(action)
                    }
                }

                // The group is registered under the category id. With a null id, the built group
                // is dropped.
                categories.categoryId?.let {
                    airship.pushManager.addNotificationActionButtonGroup(
                        it,
                        buttonGroupBuilder.build()
                    )
                }
            }
        }

        // The listener is attached only after every group has been registered.
        airship.pushManager.notificationListener = SampleNotificationListener()
    }

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions? {
        return super.createAirshipConfigOptions(context)
    }

    companion object

}
