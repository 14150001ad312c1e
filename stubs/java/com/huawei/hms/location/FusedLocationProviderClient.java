// Stand-in for HMS location's fused provider (not served by any registry here): it hands on to the
// device's own LocationManager, using the first provider switched on (GPS, then network).
package com.huawei.hms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.huawei.hmf.tasks.Task;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private String provider() {
        if (manager == null) {
            return null;
        }
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
    }

    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        String provider = provider();
        try {
            return Task.forResult(provider == null ? null : manager.getLastKnownLocation(provider));
        } catch (SecurityException e) {
            return Task.forException(e);
        }
    }

    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        String provider = provider();
        if (provider == null) {
            return Task.forException(new IllegalStateException("no location provider is on"));
        }
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        try {
            // Only the interval is passed on here, and the request's priority is ignored, whereas
            // HMS uses it to trade accuracy against power.
            manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener,
                    looper == null ? Looper.getMainLooper() : looper);
        } catch (SecurityException e) {
            return Task.forException(e);
        }
        listeners.put(callback, listener);
        return Task.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
        return Task.forResult(null);
    }
}
