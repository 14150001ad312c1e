// Stand-in for HMS maps' ready callback (HMS Core is not served by any registry here).
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
