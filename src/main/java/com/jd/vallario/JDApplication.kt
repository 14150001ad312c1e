package com.jd.vallario

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jd.vallario.ui.AppBootLoader

/**
 * The program's start, named in the manifest. It keeps the activity in front for the code that
 * needs one (DeepLinkNavigator's `getCurrentActivity()`).
 */
class JDApplication : Application() {

    private var currentActivity: Activity? = null

    /** Set when the component injects the application (AppInitializer). */
    lateinit var appBootLoader: AppBootLoader

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = activity
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity === activity) currentActivity = null
            }
        })
    }

    fun getCurrentActivity(): Activity? = currentActivity
}
