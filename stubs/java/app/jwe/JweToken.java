// Stand-in for the 3-D Secure SDK's JWE token (the SDK is not served here): the protected header,
// the content key and the key that the recipient decrypts with, as a key's getToken gives them.
package app.jwe;

import app.content.ContentKey;
import app.jwk.Jwk;

public final class JweToken {
    private final EncryptedPayload header;
    private final ContentKey contentKey;
    private final Jwk key;

    public JweToken(EncryptedPayload header, ContentKey contentKey, Jwk key) {
        this.header = header;
        this.contentKey = contentKey;
        this.key = key;
    }
}
