/*
 * Gets the device position through Huawei Mobile Services and delivers it to Android Handlers as
 * messages carrying a UserLocation. checkLocationSettings asks the HMS settings client whether
 * location is usable and opens the resolution dialog when the problem can be resolved.
 * requestLastLocation queues a handler and asks for the cached last location. When there is none,
 * it starts one shared stream of high-accuracy updates. Every delivery goes through
 * notifyHandlers, which sends to all queued handlers and then empties the queue, and
 * removeLocationUpdates stops the stream so that a later call can start a new one.
 */
package app.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import com.huawei.hms.common.ApiException
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.LocationSettingsResponse
import com.huawei.hms.location.SettingsClient
import com.huawei.hms.maps.model.LatLng
import com.jd.vallario.ui.storelocator.MapType
import com.jd.vallario.ui.storelocator.UserLocation
import locationsettings.LocationSettingsCallback
import logging.ErrorLogger
import services.MapServicesChecker

class HuaweiLocationTracker : LocationProviderBase() {
    companion object {
        private var instance: HuaweiLocationTracker? = null

        /**
         * Creates the tracker on the first call and returns that same object afterwards; the
         * return type is nullable, but the value is set before it is returned.
         */
        fun getInstance(): HuaweiLocationTracker? {
            if (instance == null) {
                instance = HuaweiLocationTracker()
            }
            return instance
        }
    }

    /**
     * Handlers waiting for the next position; notifyHandlers sends each one a message and then
     * drops it. Entries may be null, because the caller's handler is queued without a check.
     */
    private val pendingHandlers = mutableListOf<Handler?>()
    private var fusedClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    private var lastLatLng: LatLng? = null

    fun checkLocationSettings(activity: Activity, callback: LocationSettingsCallback) {
        try {
            val client: SettingsClient = LocationServices.getSettingsClient(activity)
            val builder = LocationSettingsRequest.Builder()
            // The settings check is built from a new default LocationRequest; the locationRequest
            // field is not consulted.
            builder.addLocationRequest(LocationRequest())
            val task: com.huawei.hmf.tasks.Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
            task.addOnSuccessListener(activity) {
                callback.onLocationSettingsSatisfied()
            }.addOnFailureListener(activity) { exception ->
                val statusCode: Int = (exception as ApiException).statusCode
                // Only status 6 is handled, and any other failure code ends silently with no call
                // to the callback. For status 6 the activity later receives the outcome through
                // its activity-result path with request code 33.
                when (statusCode) {
                    // 6: resolution required; 33 is the request code.
                    6 -> try {
                        val resolvable: ResolvableApiException =
                            exception as ResolvableApiException
                        resolvable.startResolutionForResult(activity, 33)
                    } catch (throwable: IntentSender.SendIntentException) {
                        ErrorLogger.logError(throwable, true)
                    }
                }
            }
        } catch (exception: Exception) {
            ErrorLogger.logError(exception, true)
        }
    }

    fun requestLastLocation(
        context: Context?,
        handler: Handler?,
    ) {
        try{
            // A null context throws here; the catch below only logs the exception, so the handler
            // is never queued.
            context!!
            val minPermission: Int? = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)
            val maxPermission: Int? = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION)

            // Both fine and coarse permission must be granted; if either is missing, the method
            // returns without queueing the handler, so that handler never receives a message.
            if (minPermission == PackageManager.PERMISSION_GRANTED &&
                maxPermission == PackageManager.PERMISSION_GRANTED) {
                // The handler is queued before any lookup, so it is answered by whichever comes
                // first: the cached location or the next result of a stream that is already
                // running.
                pendingHandlers.add(handler)

                fusedClient = LocationServices.getFusedLocationProviderClient(context)
                val lastLocationTask = fusedClient?.lastLocation

                // A context that is not an Activity throws ClassCastException here, and the
                // surrounding catch logs it.
                lastLocationTask?.addOnSuccessListener(context as Activity) { location ->
                    if (location != null) {
                        // When the caller's handler is null, a found location is neither stored
                        // nor sent, and the queue keeps its entries.
                        if (handler != null) {
                            lastLatLng = LatLng(
                                location.latitude,
                                location.longitude,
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
                    } else if (locationCallback == null) {
                        val request = LocationRequest.create()
                        // Updates arrive every 4000 ms at high accuracy and keep coming until
                        // removeLocationUpdates is called.
                        request.setInterval(4000)
                        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        val callback = object : LocationCallback() {
                            override fun onLocationResult(locationResult: LocationResult) {
                                // Stop the tracker of the other map service.
                                if (MapServicesChecker.isGoogleServicesAvailable(context)) {
                                    getInstance()!!.removeLocationUpdates()
                                } else if (MapServicesChecker.isHuaweiServicesAvailable(context)) {
                                    LocationTracker().removeLocationUpdates()
                                }
                                val lastLocation = locationResult.lastLocation as Location
                                lastLatLng = LatLng(
                                    lastLocation.latitude,
                                    lastLocation.longitude,
                                )

                                val currentLocation = UserLocation(
                                    lastLatLng!!.latitude,
                                    lastLatLng!!.longitude,
                                    MapType.GOOGLE,
                                )
                                // Each result goes to the handlers queued since the previous
                                // result; if the queue is empty, the position is only kept in
                                // lastLatLng.
                                notifyHandlers(
                                    currentLocation
                                )
                            }
                        }
                        // Stored so that removeLocationUpdates can unregister it and so that later
                        // calls see a running stream and do not start another one.
                        locationCallback = callback
                        fusedClient?.requestLocationUpdates(request,
                            callback,
                            Looper.myLooper())
                    }
                }
            }

        }catch (exception: Exception) {
            ErrorLogger.logError(exception, true)
        }

    }

    fun createLocationRequest() {
        locationRequest = LocationRequest.create()
    }

    fun removeLocationUpdates() {
        if (locationCallback != null) {
            // fusedClient is always set before a callback is stored, so it is non-null whenever
            // locationCallback is. Clearing the callback lets the next requestLastLocation start a
            // new stream.
            fusedClient!!.removeLocationUpdates(locationCallback)
            locationCallback = null
        }
    }

    private fun notifyHandlers(location: UserLocation) {
        for (handler in pendingHandlers) {
            // Each handler gets a new Message and Bundle, because a Message that has been sent
            // cannot be sent again.
            val message = Message()
            val bundle = Bundle()
            bundle.putParcelable(
                "currentlocation",
                location,
            )
            message.data = bundle
            handler?.sendMessage(message)
        }
        // Clearing after the loop gives each queued registration exactly one message.
        pendingHandlers.clear()
    }


}
