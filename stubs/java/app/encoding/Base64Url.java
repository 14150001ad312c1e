// Stand-in for the 3-D Secure SDK's base64url codec (the SDK is not served here): RFC 4648's URL
// alphabet without padding, as JOSE writes it, through java.util.Base64.
package app.encoding;

import java.util.Base64;

public final class Base64Url {
    private static final Base64Url instance = new Base64Url();

    private Base64Url() {
    }

    public static Base64Url getInstance() {
        return instance;
    }

    public String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    public byte[] decode(String encoded) {
        return Base64.getUrlDecoder().decode(encoded);
    }
}
