// Stand-in for HMS maps' map (HMS Core is not served by any registry here). It draws no tiles: it
// holds its markers, camera, settings and listeners, and answers taps handed to it.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HuaweiMap {
    public static final int MAP_TYPE_NORMAL = 1;
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final MapView view;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private boolean myLocationEnabled;
    private int nextMarker;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;

    HuaweiMap(MapView view) {
        this.view = view;
    }

    /**
     * A missing or unmeasured view counts as 1080 by 1920 pixels here, so projections and bounds
     * fits still give numbers before layout.
     */
    int getWidth() {
        return view == null || view.getWidth() == 0 ? 1080 : view.getWidth();
    }

    int getHeight() {
        return view == null || view.getHeight() == 0 ? 1920 : view.getHeight();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextMarker++, options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.move.apply(this, camera);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * The camera jumps at once and onFinish runs before this returns, ignoring the duration,
     * whereas HMS animates over it and calls back later.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, getWidth(), getHeight());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** A tap on the marker: the marker listener gets it. */
    public boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** A tap on the map away from the markers. */
    public void clickMap(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
