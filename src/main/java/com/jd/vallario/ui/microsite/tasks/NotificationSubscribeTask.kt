/*
 * Schedules local notification alarms requested by the microsite and keeps the requested list in
 * preferences so the alarms can be cancelled later. perform replaces any earlier schedule:
 * setNotifications cancels every alarm from the saved list, sets one alarm per new notification,
 * and builds the reply. The reply is posted before the new list is saved as JSON. Alarms and their
 * cancellations are matched by list index, used as the PendingIntent request code, so the saved
 * list must keep the order in which the alarms were set.
 */
package com.jd.vallario.ui.microsite.tasks

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.vallario.domain.entities.microsite.Data
import com.vallario.domain.entities.microsite.MessageType
import com.vallario.domain.entities.microsite.MicroSiteMessage
import com.jd.vallario.ui.microsite.notification.AlarmReceiver
import com.vallario.domain.entities.microsite.notification.Notification
import com.jd.vallario.ui.microsite.utils.DataStore
import com.jd.vallario.ui.microsite.utils.MicrositeUtils
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Calendar

@Instrumented
class NotificationSubscribeTask(private val context: Context) : MicrositeTask {
    private fun cancelAllNotifications(context: Context) {
        val notifications = DataStore.getSavedNotifications(context)
        if (notifications != null) {
            for (i in notifications.indices) {
                val notification = notifications[i]
                val intent = Intent(context, AlarmReceiver::class.java)
                intent.putExtra("message", notification.message)
                // Rebuilds the intent with the same receiver and the index as request code; extras
                // are ignored when PendingIntents are matched, so this finds the alarm set under
                // that index. Example: a saved list of three cancels codes 0, 1 and 2.
                val pendingIntent = PendingIntent.getBroadcast(context, i, intent, 0)
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(pendingIntent)
                pendingIntent.cancel()
                Log.i("Alarm", "Cancelled:" + notification.message)
            }
            // Clears the saved list so a later call finds nothing left to cancel.
            DataStore.saveNotificationsInPreferences(context, null)
        }
    }

    private fun notificationsSetCallback(success: Boolean, notifications: List<Notification>): MicroSiteMessage {
        val microSiteMessage = MicroSiteMessage()
        val data = Data()
        microSiteMessage.data = data
        data.notifications = notifications
        microSiteMessage.messageType = MessageType.NOTIFICATION_SUBSCRIBE.type
        data.success = success
        // The reason is set only on failure; setNotifications always passes true.
        if (!success) data.reason = "not-subscribed"
        return microSiteMessage
    }

    private fun setNotifications(context: Context, notifications: List<Notification>): MicroSiteMessage {
        cancelAllNotifications(context)
        for (i in notifications.indices) {
            val notification = notifications[i]
            val dateTime = notification.date
            // Turns notification.date into a Calendar that gives the alarm time.
            val calendar = MicrositeUtils.getCalendar(dateTime)
            val action = notification.action
            // The action is serialised to JSON so it fits in an intent extra; index i becomes the
            // request code that cancelAllNotifications later reuses.
            setAlarm(context, calendar, notification.message, GsonInstrumentation.toJson(Gson(), action), i)
        }
        return notificationsSetCallback(true, notifications)
    }

    private fun setAlarm(context: Context, calendar: Calendar, message: String?, action: String, id: Int) {
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.putExtra("message", message)
        intent.putExtra("action", action)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = PendingIntent.getBroadcast(context, id, intent, 0)
        // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
                pendingIntent)
        Log.i("Alarm", "Set alarm $message")
    }

    override fun perform(message: MicroSiteMessage, postPerform: (message: MicroSiteMessage?) -> Unit) {
        // Without a notifications list, no alarms change and no reply is sent.
        val notifications = message.data?.notifications
        if (notifications != null) {
            val callbackMessage = setNotifications(context, notifications)
            postPerform(callbackMessage)
            // Saved after posting; cancelAllNotifications reads this JSON back on the next
            // subscription.
            saveData(context, GsonInstrumentation.toJson(Gson(), notifications))
        }
    }

    private fun saveData(context: Context, notificationsJson: String?) {
        DataStore.saveNotificationsInPreferences(context, notificationsJson)
    }
}
