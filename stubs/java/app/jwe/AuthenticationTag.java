// Stand-in for the 3-D Secure SDK's JWE AuthenticationTag part (the SDK is not served here): its base64url
// text, as app/jwe/CompactJwe reads and writes it.
package app.jwe;

import app.crypto.EncodedPart;

public final class AuthenticationTag extends EncodedPart {
    public AuthenticationTag(String encoded) {
        super(encoded);
    }
}
