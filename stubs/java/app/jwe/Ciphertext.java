// Stand-in for the 3-D Secure SDK's JWE Ciphertext part (the SDK is not served here): its base64url
// text, as app/jwe/CompactJwe reads and writes it.
package app.jwe;

import app.crypto.EncodedPart;

public final class Ciphertext extends EncodedPart {
    public Ciphertext(String encoded) {
        super(encoded);
    }
}
