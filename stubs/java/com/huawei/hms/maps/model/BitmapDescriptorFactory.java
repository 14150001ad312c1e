// Stand-in for HMS maps' marker image factory (HMS Core is not served by any registry here).
package com.huawei.hms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
