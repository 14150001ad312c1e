// Stand-in for the Adyen 3DS2 SDK's charset constant (the 3DS2 SDK is not served here): UTF-8.
package com.adyen.threeds2.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
