// Stand-in for the Adyen 3DS2 SDK's protocol versions (the served SDK, adyen-3ds2, holds no class
// by this name).
package com.adyen.threeds2.internal;

public enum MessageVersion {
    V2_1_0("2.1.0"),
    V2_2_0("2.2.0");

    private final String value;

    MessageVersion(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
