// Stand-in for the Adyen 3DS2 SDK's configuration parameters (the 3DS2 SDK is not served here):
// values kept by group and name, comma-separated where one name holds several.
package com.adyen.threeds2.parameters;

import java.util.HashMap;
import java.util.Map;

public class ConfigParameters {
    private final Map<String, String> values = new HashMap<>();

    private static String key(String group, String name) {
        return (group == null ? "" : group) + "/" + name;
    }

    public void addParam(String group, String name, String value) {
        values.put(key(group, name), value);
    }

    public String getParamValue(String group, String name) {
        return values.get(key(group, name));
    }
}
