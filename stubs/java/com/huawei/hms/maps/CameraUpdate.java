// Stand-in for HMS maps' camera move (HMS Core is not served by any registry here): a change of the
// camera's target and zoom, worked out against the map it is applied to.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(HuaweiMap map, CameraPosition from);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
