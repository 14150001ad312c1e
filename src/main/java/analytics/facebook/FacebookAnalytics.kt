/*
 * Sets up the Facebook SDK for a given app id. It then creates an events logger and logs an
 * activation event through it.
 */
package analytics.facebook

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

class FacebookAnalytics(
  private val application: Application
) : FacebookTracker {

  companion object

  private var logger: AppEventsLogger? = null

  override fun initialize(facebookAppId: String) {
    FacebookSdk.setApplicationId(facebookAppId)
    FacebookSdk.sdkInitialize(application)
    AppEventsLogger.activateApp(application)
    setLogger(
      AppEventsLogger.newLogger(application)
    )
    logActivation()
  }

  @JvmName("setAppEventsLogger")
  fun setLogger(logger: AppEventsLogger?) {
    this.logger = logger
  }

  fun logActivation() {
    // Does nothing until initialize or setLogger has supplied a non-null logger.
    logger?.logEvent("fb_mobile_activate_app")
  }
}
