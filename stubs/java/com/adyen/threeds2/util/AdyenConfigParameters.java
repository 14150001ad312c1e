// Stand-in for the Adyen 3DS2 SDK's configuration helper (the 3DS2 SDK is not served here): the
// comma-separated values of one Adyen parameter, or null when it is not set.
package com.adyen.threeds2.util;

import com.adyen.threeds2.parameters.ConfigParameters;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AdyenConfigParameters {
    public static final String GROUP = "adyen";
    public static final String DEVICE_PARAMETER_BLOCK_LIST = "deviceParameterBlockList";

    private AdyenConfigParameters() {
    }

    public static Collection<String> getParamValues(ConfigParameters parameters, String name) {
        String value = parameters == null ? null : parameters.getParamValue(GROUP, name);
        if (value == null) {
            return null;
        }
        List<String> values = new ArrayList<>();
        for (String part : value.split(",")) {
            if (!part.trim().isEmpty()) {
                values.add(part.trim());
            }
        }
        return values;
    }
}
