// Stand-in for HMS maps' camera moves (HMS Core is not served by any registry here).
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((map, from) -> new CameraPosition(from.target, zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((map, from) -> new CameraPosition(target == null ? from.target : target, zoom));
    }

    /** Centres the bounds and takes the largest zoom at which they fit inside the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((map, from) -> {
            double width = Math.max(1, map.getWidth() - 2 * padding);
            double height = Math.max(1, map.getHeight() - 2 * padding);
            double spanLng = Math.max(1e-9, bounds.northeast.longitude - bounds.southwest.longitude);
            double spanLat = Math.max(1e-9, bounds.northeast.latitude - bounds.southwest.latitude);
            double degreesPerPixel = Math.max(spanLng / width, spanLat / height);
            float zoom = (float) (Math.log(360.0 / (256.0 * degreesPerPixel)) / Math.log(2));
            return new CameraPosition(bounds.getCenter(), Math.max(HuaweiMap.MIN_ZOOM, Math.min(HuaweiMap.MAX_ZOOM, zoom)));
        });
    }
}
