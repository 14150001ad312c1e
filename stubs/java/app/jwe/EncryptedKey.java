// Stand-in for the 3-D Secure SDK's JWE EncryptedKey part (the SDK is not served here): its base64url
// text, as app/jwe/CompactJwe reads and writes it.
package app.jwe;

import app.crypto.EncodedPart;

public final class EncryptedKey extends EncodedPart {
    public EncryptedKey(String encoded) {
        super(encoded);
    }
}
