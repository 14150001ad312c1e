/*
 * Stores the notification list as a single JSON string under the "notifications" key of the
 * private launches_preferences file, and reads it back into Notification objects with Gson.
 */
package com.jd.vallario.ui.microsite.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallario.domain.entities.microsite.notification.Notification
import logging.ErrorLogger
import org.json.JSONException

object DataStore {

    fun saveNotificationsInPreferences(context: Context, notifications: String?) {
        context.getSharedPreferences("launches_preferences", Context.MODE_PRIVATE).edit().apply {
            // A null argument writes nothing, leaving any earlier stored list in place. apply()
            // commits asynchronously.
            notifications?.let {
                putString("notifications", it)
            }
            apply()
        }
    }

    fun getSavedNotifications(context: Context): List<Notification>? {
        val sharedPref = context.applicationContext.getSharedPreferences("launches_preferences", Context.MODE_PRIVATE)
        return try {
            val type = object :
                TypeToken<ArrayList<Notification>>() {}.type
            // The TypeToken lets Gson build Notification elements rather than generic maps.
            Gson().fromJson<List<Notification>?>(sharedPref.getString("notifications", ""), type)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, true)
            null
        }
    }
}
