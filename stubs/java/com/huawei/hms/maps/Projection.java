// Stand-in for HMS maps' projection (HMS Core is not served by any registry here): a flat projection
// around the camera target, 256 pixels for the whole world at zoom 0, doubling with each zoom level.
package com.huawei.hms.maps;

import android.graphics.Point;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double degreesPerPixel;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.degreesPerPixel = 360.0 / (256.0 * Math.pow(2, camera.zoom));
    }

    public Point toScreenLocation(LatLng point) {
        int x = (int) Math.round(width / 2.0 + (point.longitude - camera.target.longitude) / degreesPerPixel);
        int y = (int) Math.round(height / 2.0 - (point.latitude - camera.target.latitude) / degreesPerPixel);
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(camera.target.latitude - (point.y - height / 2.0) * degreesPerPixel,
                camera.target.longitude + (point.x - width / 2.0) * degreesPerPixel);
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds(fromScreenLocation(new Point(0, height)), fromScreenLocation(new Point(width, 0))));
    }
}
