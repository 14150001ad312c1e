// Stand-in for HMS location's update callback (not served by any registry here).
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
