// Stand-in for the 3-D Secure SDK's JWE part (the SDK is not served here): one dot-separated part
// of a compact JWE, held as its base64url text.
package app.crypto;

import app.encoding.Base64Url;

public class EncodedPart {
    private final String encoded;

    public EncodedPart(String encoded) {
        this.encoded = encoded;
    }

    public EncodedPart(byte[] bytes) {
        this(Base64Url.getInstance().encode(bytes));
    }

    public String encode() {
        return encoded;
    }

    public byte[] decode() {
        return Base64Url.getInstance().decode(encoded);
    }
}
