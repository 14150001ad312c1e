package com.jd.vallario

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.di.AppComponent
import app.di.ApplicationInjector
import com.jd.vallario.ui.AppBootLoader
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The program's start, named in the manifest. It creates the DI component and hands it to Hilt's
 * runtime, as Hilt's generated application base does, and keeps the activity in front for the code
 * that needs one (DeepLinkNavigator's `getCurrentActivity()`).
 */
class JDApplication : Application(), GeneratedComponentManagerHolder {

    private var currentActivity: Activity? = null

    /** Set when the component injects the application (AppInitializer). */
    lateinit var appBootLoader: AppBootLoader

    private val componentManager = ApplicationComponentManager {
        AppComponent.builder().applicationContextModule(ApplicationContextModule(this)).build()
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as ApplicationInjector).inject(this)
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
