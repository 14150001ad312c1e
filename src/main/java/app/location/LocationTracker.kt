/*
 * Gets the device position through Google Play services and posts it to Android Handlers as
 * messages carrying a UserLocation. checkLocationSettings creates the shared request on first use,
 * checks it with the settings client and opens the resolution dialog when the problem can be
 * resolved. requestLocationUpdates queues a handler and answers it from the cached last location.
 * When there is none, it starts one shared stream of updates whose results go to every queued
 * handler. notifyHandlers empties the queue after each delivery, and removeLocationUpdates ends
 * the stream so the next request can start a fresh one.
 */
package app.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.jd.vallario.ui.storelocator.MapType
import com.jd.vallario.ui.storelocator.UserLocation
import locationsettings.LocationSettingsCallback
import logging.ErrorLogger
import services.MapServicesChecker

class LocationTracker : LocationProviderBase() {

    companion object {
        private var instance: LocationTracker? = null

        /**
         * Creates the tracker on the first call and returns that same object afterwards.
         */
        fun getInstance(): LocationTracker? {
            if (instance == null) {
                instance = LocationTracker()
            }
            return instance
        }
    }

    private val pendingHandlers = mutableListOf<Handler>()
    private var locationClient: FusedLocationProviderClient? = null
    /**
     * Read only by checkLocationSettings, which creates it on first use through
     * createLocationRequest.
     */
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    private var lastLatLng: LatLng? = null

    fun checkLocationSettings(activity: Activity, callback: LocationSettingsCallback) {
        try {
            if (locationRequest == null) {
                createLocationRequest()
            }

            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)
            builder.addLocationRequest(locationRequest!!)

            val client: SettingsClient = LocationServices.getSettingsClient(activity)
            val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
            task.addOnSuccessListener(activity) {
                callback.onLocationSettingsSatisfied()
            }.addOnFailureListener(activity) { exception ->
                val statusCode: Int =
                    (exception as ApiException).statusCode
                // Only RESOLUTION_REQUIRED is acted on; other status codes end with no call to the
                // callback. A failure that cannot be resolved leaves resolvable null, and nothing
                // is launched. The outcome of a launched dialog comes back to the activity with
                // request code 33.
                when (statusCode) {
                    // Let the user resolve the settings problem; 33 is the request code.
                    CommonStatusCodes.RESOLUTION_REQUIRED -> try {
                        val resolvable: ResolvableApiException? =
                            exception as? ResolvableApiException
                        resolvable?.startResolutionForResult(activity, 33)
                    } catch (throwable: IntentSender.SendIntentException) {
                        ErrorLogger.logError(throwable, true)
                    } catch (throwable: ClassCastException) {
                        ErrorLogger.logError(throwable, true)
                    }
                }
            }
        } catch (exception: Exception) {
            ErrorLogger.logError(exception, true)
        }

    }

    fun requestLocationUpdates(
        context: Context?,
        handler: Handler?
    ) {
        try {
            // A null context throws here, and the catch below only logs it.
            context!!
            val minPermission: Int? = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)
            val maxPermission: Int? = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION)

            // Both fine and coarse permission are required; without them the handler is not queued
            // and never hears back.
            if (minPermission == PackageManager.PERMISSION_GRANTED &&
                maxPermission == PackageManager.PERMISSION_GRANTED) {

                // A null handler throws before anything is registered; the exception is caught and
                // logged.
                pendingHandlers.add(handler!!)

                locationClient = LocationServices.getFusedLocationProviderClient(context)
                val lastLocationTask = locationClient?.lastLocation
                if (lastLocationTask != null) {
                    // No executor or activity is passed, so the listener runs on the main thread
                    // and is not tied to any activity's lifecycle.
                    lastLocationTask.addOnSuccessListener { location ->
                        if (location != null) {
                            lastLatLng = LatLng(location.latitude, location.longitude)
                            val currentLocation = UserLocation(
                                lastLatLng!!.latitude,
                                lastLatLng!!.longitude,
                                MapType.GOOGLE,
                            )
                            notifyHandlers(
                                currentLocation
                            )
                        } else {
                            // Only one update stream runs at a time; if one is already running,
                            // this handler waits for its next result.
                            if (locationCallback == null) {
                                // Requests high accuracy and a 20000 ms interval, with updates no
                                // closer than 5000 ms apart and no wait for an accurate first fix.
                                val request = LocationRequest.Builder(
                                    LocationRequest.PRIORITY_HIGH_ACCURACY, 20000,
                                ).setWaitForAccurateLocation(false).setMinUpdateIntervalMillis(5000).build()

                                val callback = object : LocationCallback() {
                                    override fun onLocationResult(locationResult: LocationResult) {
                                        // Stop the tracker of the other map service.
                                        if (MapServicesChecker.isGoogleServicesAvailable(context)) {
                                            HuaweiLocationTracker().removeLocationUpdates()
                                        } else if (MapServicesChecker.isHuaweiServicesAvailable(context)) {
                                            getInstance()!!.removeLocationUpdates()
                                        }
                                        // Each result replaces lastLatLng and goes to the handlers
                                        // queued since the previous result; the stream keeps
                                        // running until removeLocationUpdates is called.
                                        locationResult.lastLocation!!.let { lastLocation ->
                                            lastLatLng = LatLng(
                                                lastLocation.latitude,
                                                lastLocation.longitude,
                                            )

                                            val currentLocation = UserLocation(
                                                lastLatLng!!.latitude,
                                                lastLatLng!!.longitude,
                                                MapType.GOOGLE,
                                            )
                                            notifyHandlers(
                                                currentLocation
                                            )
                                        }
                                    }
                                }
                                // Stored before registering, so that removeLocationUpdates can
                                // unregister it and later calls see that a stream is running.
                                locationCallback = callback
                                locationClient?.requestLocationUpdates(
                                        request,
                                        locationCallback!!,
                                        Looper.myLooper(),
                                    )
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            ErrorLogger.logError(exception, true)
        }

    }

    fun createLocationRequest() {
        // Uses a 5000 ms interval with a 1000 ms minimum gap, high accuracy and no wait for an
        // accurate first fix.
        val builder =  LocationRequest.Builder(
            LocationRequest.PRIORITY_HIGH_ACCURACY, 5000)
                .setWaitForAccurateLocation(false).setMinUpdateIntervalMillis(1000).build()
        locationRequest = builder

    }

    fun removeLocationUpdates() {
        if (locationCallback != null) {
            // locationClient is always set before a callback is stored, so the !! holds. Clearing
            // the field lets the next request start a new stream.
            locationClient!!.removeLocationUpdates(locationCallback!!)
            locationCallback = null
        }
    }

    private fun notifyHandlers(location: UserLocation) {
        for (handler in pendingHandlers) {
            // Each handler gets a new Message and Bundle, because a sent Message cannot be sent
            // again.
            val message = Message()
            val bundle = Bundle()
            bundle.putParcelable(
                "currentlocation",
                location,
            )
            message.data = bundle
            handler.sendMessage(message)
        }
        // Each queued registration gets exactly one message.
        pendingHandlers.clear()
    }

}
