// Stand-in for HMS maps' options (HMS Core is not served by any registry here): it keeps them.
package com.huawei.hms.maps;

public final class HuaweiMapOptions {
    private boolean liteMode;
    private int mapType = HuaweiMap.MAP_TYPE_NORMAL;
    private boolean mapToolbarEnabled;
    private boolean compassEnabled = true;

    public HuaweiMapOptions liteMode(boolean enabled) {
        liteMode = enabled;
        return this;
    }

    public HuaweiMapOptions mapType(int type) {
        mapType = type;
        return this;
    }

    public HuaweiMapOptions mapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
        return this;
    }

    public HuaweiMapOptions compassEnabled(boolean enabled) {
        compassEnabled = enabled;
        return this;
    }

    public boolean getCompassEnabled() {
        return compassEnabled;
    }
}
