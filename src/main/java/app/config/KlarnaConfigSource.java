/*
 * Enumerates two alternative remote configuration sources. Each constant pairs the URL of a JSON
 * configuration file with the matching ConfigConstants.Alternative value, and the two getters
 * expose that pair for a chosen constant.
 */
package app.config;

import com.selviren.mobile.sdk.core.io.configuration.model.ConfigConstants;

import org.jetbrains.annotations.NotNull;

public enum KlarnaConfigSource {
    ALTERNATIVE_1(
        "https://x.klarnacdn.net/mobile-sdk/sdk-client-configuration/v2/configuration/config.json", ConfigConstants.Alternative.ALT1),
    ALTERNATIVE_2(
        "https://z.klarnacdn.net/mobile-sdk/sdk-client-configuration/v2/configuration/config.json", ConfigConstants.Alternative.ALT2);
    
    @NotNull
    private final ConfigConstants.Alternative alternative;
    @NotNull
    private final String configUrl;

    /**
     * Both values are fixed per constant at class load and never change afterward.
     */
    private KlarnaConfigSource(String configUrl, ConfigConstants.Alternative alternative) {
        this.configUrl = configUrl;
        this.alternative = alternative;
    }

    @NotNull
    public final String getConfigUrl$klarna_mobile_sdk_fullRelease() {
        return this.configUrl;
    }

    @NotNull
    public final ConfigConstants.Alternative getAlternative$klarna_mobile_sdk_fullRelease() {
        return this.alternative;
    }
}
