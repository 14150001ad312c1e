/*
 * Turns a broadcast carrying a "message" extra and a JSON "action" extra into a tappable
 * notification that opens MainActivity at a microsite path. The path is read from action.data.path
 * and placed in the activity intent. That intent is wrapped in a PendingIntent and attached to a
 * notification on the LAUNCH_APP channel, which is then posted under a fixed id.
 */
package com.jd.vallario.ui.microsite.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import logging.ErrorLogger
import org.json.JSONException
import org.json.JSONObject

class AlarmReceiver : BroadcastReceiver() {

    companion object {}

    override fun onReceive(context: Context, intent: Intent) {

        // Both extras are required: if either the message or the action is missing, the broadcast
        // is dropped without any notification.
        intent.getStringExtra("message")?.let { message ->

            Log.i("Alarm", "Alarm received$message")

            intent.getStringExtra("action")?.let { action ->

                val micrositePath: String = try {
                    // The expected shape is {"data":{"path":...}}. A malformed string, or a
                    // missing data or path key, throws JSONException; that is logged and replaced
                    // by an empty path, and the notification is still shown.
                    val jsonObject = JSONObject(action)
                    val dataVal = jsonObject.getJSONObject("data")
                    dataVal.getString("path")
                } catch (e: JSONException) {
                    ErrorLogger.logError(e, true)
                    ""
                }

                val notificationIntent = Intent(context, MainActivity::class.java).apply {
                    putExtra("IS_MICROSITE_PATH", micrositePath)
                    putExtra("IS_MICROSITE", true)
                    // NEW_TASK is needed because a receiver context has no activity task.
                    // CLEAR_TOP closes activities stacked above an existing MainActivity.
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                // The request code is fixed and FLAG_UPDATE_CURRENT is set, so every alarm reuses
                // the same PendingIntent and overwrites its extras with the newest path. IMMUTABLE
                // stops other senders from changing those extras.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    5,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )

                val builder =
                    NotificationCompat.Builder(context, "LAUNCH_APP").setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentIntent(pendingIntent).setAutoCancel(true).setContentText(message)

                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // From API 26 a notification needs an existing channel. Creating a channel whose
                // id already exists keeps that channel's current importance.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channelName: CharSequence =
                        "Launch notifications"
                    val importance: Int = NotificationManager.IMPORTANCE_HIGH

                    val notificationChannel = NotificationChannel(
                        "LAUNCH_APP",
                        channelName,
                        importance,
                    )

                    notificationManager.createNotificationChannel(notificationChannel)

                    builder.setChannelId("LAUNCH_APP")
                }

                // Because the id is fixed, each new alarm replaces the previous notification
                // instead of adding another one.
                notificationManager.notify(10101, builder.build())
            }
        }
    }
}
