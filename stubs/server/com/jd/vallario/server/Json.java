// Stand-in for the shop's REST API: builds the JSON objects of its answers as ordered maps.
package com.jd.vallario.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class Json {
    private Json() {
    }

    /** An object from key, value pairs; null values are left out. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> object = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }
}
