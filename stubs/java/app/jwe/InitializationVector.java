// Stand-in for the 3-D Secure SDK's JWE InitializationVector part (the SDK is not served here): its base64url
// text, as app/jwe/CompactJwe reads and writes it.
package app.jwe;

import app.crypto.EncodedPart;

public final class InitializationVector extends EncodedPart {
    public InitializationVector(String encoded) {
        super(encoded);
    }
}
