// Stand-in for the Adyen 3DS2 SDK's charset constant, UTF-8 (the served SDK, adyen-3ds2, holds no
// class by this name).
package com.adyen.threeds2.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
