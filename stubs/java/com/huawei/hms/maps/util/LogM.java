// Stand-in for HMS maps' logger (HMS Core is not served by any registry here): writes to Android's log.
package com.huawei.hms.maps.util;

import android.util.Log;

public final class LogM {
    private LogM() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
