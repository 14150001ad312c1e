// Stand-in for HMS maps' marker image (HMS Core is not served by any registry here): the drawable's id.
package com.huawei.hms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
