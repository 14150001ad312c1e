// Stand-in for HMS maps' initialiser (HMS Core is not served by any registry here): nothing to start.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
