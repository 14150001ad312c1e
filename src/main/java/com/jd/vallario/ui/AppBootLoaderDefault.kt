/*
 * Runs the app's startup work. start configures global settings and crash reporting, registers
 * AppsFlyer attribution and deep-link callbacks, and then asks Play services to update the
 * security provider. The AppsFlyer callbacks fire later and turn attribution data into a campaign
 * referrer passed to the Navigator, or into a navigation through NavigationController. The
 * referrer and launchDeeplink both use the /applink path, and every URL built here carries
 * utm_source, utm_medium=appsflyer and utm_campaign.
 */
package com.jd.vallario.ui

import app.analytics.Navigator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.jd.vallario.config.FasciaConfig
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vallario.domain.repositories.FasciaConfigRepository
import errors.ErrorReporter
import logging.ErrorLogger
import app.navigation.NavigationController
import com.google.android.gms.security.ProviderInstaller
import services.MapServicesChecker
import java.util.Objects

class AppBootLoaderDefault(
    private val context: Context,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val navigationController: NavigationController,
    private val campaignTracker: Navigator
) : AppBootLoader {
    /**
     * Global config is set first, then the error reporter, then AppsFlyer, whose debug logging
     * reuses the same release-type check.
     */
    private fun setConfig() {
        FasciaConfig.getInstance().setProperties(context, null, null, null, null)
        val errorReporter = ErrorReporter.getInstance()
        // getInstance can yield null, and then both flags are skipped, but the static handler
        // below is still installed.
        errorReporter?.isSuppressed = false
        // Error reporting is switched on only when the configured release type counts as a debug
        // build.
        errorReporter?.isEnabled = ErrorLogger.isDebugBuild(fasciaConfigRepository.getReleaseType())
        // The errors that the app logs for the crash report go to Crashlytics.
        ErrorReporter.setHandler { e, _ -> FirebaseCrashlytics.getInstance().recordException(e) }
        initAppsFlyer(context)
    }

    private fun setStrictMode() {
    }

    /**
     * Runs only when MapServicesChecker reports the services available; installIfNeededAsync
     * returns at once and reports through the listener, so boot does not wait for the provider
     * update.
     */
    private fun updateSecurityProvider() {
        if (MapServicesChecker.isAvailable(context)) {
            try {
                ProviderInstaller.installIfNeededAsync(context, object : ProviderInstaller.ProviderInstallListener {
                    override fun onProviderInstalled() {
                    }

                    override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
                    }
                })
            } catch (e: GooglePlayServicesRepairableException) {
                // Either Play services exception is logged to Crashlytics and boot carries on.
                ErrorLogger.log(e, sendToCrashlytics = true)
            } catch (e: GooglePlayServicesNotAvailableException) {
                ErrorLogger.log(e, sendToCrashlytics = true)
            }
        }
    }

    /**
     * The steps run in this fixed order and the result is always true; any exception that
     * setConfig or updateSecurityProvider does not catch reaches the caller instead.
     */
    override suspend fun start(): Boolean {
        setConfig()
        updateSecurityProvider()
        setStrictMode()
        return true
    }

    /*
     * onAppOpenAttribution: this callback is called in case of Deep Linking
     * onConversionDataSuccess: called with the install conversion data; a non-organic first launch sets the campaign referrer
     */
    private fun initAppsFlyer(context: Context) {
        val conversionDataListener = object : AppsFlyerConversionListener {
            override fun onAppOpenAttribution(conversionData: Map<String, String>) {
                // A missing deep_link_value gives a null Uri, which launchDeeplink ignores.
                val deepLinkValue = conversionData["deep_link_value"]
                val deepLinkUri = deepLinkValue?.let { Uri.parse(it) }
                launchDeeplink(deepLinkUri)
            }

            // af_status and is_first_launch must both be present, because requireNonNull throws on
            // a missing key and that happens outside the try below.
            override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                // only non-organic installs set a referrer
                if (Objects.requireNonNull(conversionData["af_status"]).toString() == "Non-organic") {
                    // is first launch
                    if (Objects.requireNonNull(conversionData["is_first_launch"]).toString() == "true") {
                        // Create referrer
                        try {
                            // A missing key becomes the text "null" through toString; for
                            // media_source "social" and campaign "promo" the referrer is
                            // /applink?utm_source=social&utm_medium=appsflyer&utm_campaign=promo.
                            val mediaSource = conversionData["media_source"].toString()
                            val campaignName = conversionData["campaign"].toString()
                            val referrer = Uri.parse("/applink").buildUpon().appendQueryParameter("utm_source", mediaSource)
                                .appendQueryParameter("utm_medium", "appsflyer")
                                .appendQueryParameter("utm_campaign", campaignName).toString()
                            campaignTracker.setReferrer(referrer)
                        } catch (e: Exception) {
                            ErrorLogger.log(e, sendToCrashlytics = true)
                        }
                    }
                }
            }

            override fun onConversionDataFail(errorMessage: String) {
            }

            override fun onAttributionFailure(errorMessage: String) {
            }
        }

        // init attaches the conversion listener before start begins tracking, so the callbacks
        // above are in place for the first attribution result.
        val afInstance = AppsFlyerLib.getInstance()
        afInstance.init("YOUR_APPSFLYER_DEV_KEY", conversionDataListener, context)
        afInstance.start(context)

        // The device's Android ID is read, so it stays the same between launches.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        afInstance.setAndroidIdData(androidId)
        // This is the same release-type check as the error reporter, so SDK debug logging and
        // error reporting switch on together.
        if (ErrorLogger.isDebugBuild(fasciaConfigRepository.getReleaseType())) {
            afInstance.setDebugLog(true)
        }

        // Only a FOUND result leads to navigation; every other status is ignored.
        afInstance.subscribeForDeepLink { deepLinkResult ->
            when (deepLinkResult.status) {
                DeepLinkResult.Status.FOUND -> {
                    val deepLinkObj = deepLinkResult.deepLink
                    try {
                        Log.d("AppBootLoaderDefault", "The DeepLink data is: $deepLinkObj")
                    } catch (e: Exception) {
                        ErrorLogger.log(e, sendToCrashlytics = true)
                        Log.d("AppBootLoaderDefault", "DeepLink data came back null")
                        return@subscribeForDeepLink
                    }
                    // For a value of /sale, a media source of "email" and a campaign of "promo",
                    // the result is
                    // /sale?utm_source=email&utm_medium=appsflyer&utm_campaign=promo; any
                    // exception while building is logged and the navigation is skipped.
                    val deeplink = try {
                        val deepLinkValue = deepLinkObj.deepLinkValue
                        with(Uri.parse(deepLinkValue ?: "").buildUpon()) {
                            appendQueryParameter("utm_source", deepLinkObj.mediaSource)
                            appendQueryParameter("utm_medium", "appsflyer")
                            appendQueryParameter("utm_campaign", deepLinkObj.campaign)
                            build().toString()
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e, sendToCrashlytics = true)
                        return@subscribeForDeepLink
                    }
                    // Unlike launchDeeplink, this passes a URL string and applies no path check.
                    navigationController.navigateToUrl(deeplink, screenRoot = null)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Acts only when the path is exactly /applink; /applink/sale, any other path or a null Uri
     * does nothing.
     */
    private fun launchDeeplink(dl: Uri?) {
        dl?.let {
            if ("/applink" == it.path) {
                navigationController.navigate(it, screenRoot = null)
            }
        }
    }

    companion object
}
