// Stand-in for the Airship (Urban Airship) SDK core (com.urbanairship; not served by any registry
// here): a push and analytics service that can't be had. It keeps what the app hands it, so the app's
// code runs: tags and attributes set on the channel, events added to analytics, the identified
// contact and the push settings. Nothing leaves the device.
package com.urbanairship

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.urbanairship.actions.DeepLinkListener
import com.urbanairship.analytics.Analytics
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.contact.Contact
import com.urbanairship.push.PushManager

class AirshipConfigOptions(val appKey: String? = null, val appSecret: String? = null)

/** Configures Airship when it takes off; the app's subclass is named in the manifest. */
abstract class Autopilot {
    open fun onAirshipReady(airship: UAirship) {}

    open fun createAirshipConfigOptions(context: Context): AirshipConfigOptions? = null

    companion object {
        /** The autopilot that the manifest's meta-data "com.urbanairship.autopilot" names, if any. */
        @JvmStatic
        fun fromManifest(context: Context): Autopilot? {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val name = info.metaData?.getString("com.urbanairship.autopilot") ?: return null
            return Class.forName(name).getDeclaredConstructor().newInstance() as Autopilot
        }
    }
}

class UAirship private constructor(private val context: Context, val airshipConfigOptions: AirshipConfigOptions) {
    val channel = AirshipChannel()
    val analytics = Analytics()
    val pushManager = PushManager()
    val contact = Contact()
    var deepLinkListener: DeepLinkListener? = null
        private set

    fun setDeepLinkListener(listener: DeepLinkListener?) {
        deepLinkListener = listener
    }

    companion object {
        private var instance: UAirship? = null

        /** Takes off once: builds the instance and hands it to the autopilot. */
        @JvmStatic
        @Synchronized
        fun takeOff(application: Application, autopilot: Autopilot? = null): UAirship =
            instance ?: UAirship(
                application,
                autopilot?.createAirshipConfigOptions(application) ?: AirshipConfigOptions(),
            ).also {
                instance = it
                autopilot?.onAirshipReady(it)
            }

        @JvmStatic
        fun shared(): UAirship = instance ?: currentApplication().let { takeOff(it, Autopilot.fromManifest(it)) }

        @JvmStatic
        fun getApplicationContext(): Context = instance?.context ?: currentApplication()

        private fun currentApplication(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}

/** Airship's key-value store, kept in the app's private preferences. */
class PreferenceDataStore(context: Context) {
    private val preferences = context.getSharedPreferences("com.urbanairship.preferences", Context.MODE_PRIVATE)

    fun isSet(key: String): Boolean = preferences.contains(key)

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun put(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }
}
