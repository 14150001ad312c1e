// Stand-in for HMS location's settings answer (not served by any registry here).
package com.huawei.hms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
