// Stand-in for the 3-D Secure SDK's direct key agreement (the SDK is not served here): JWE "dir",
// where a shared symmetric key is the content key itself.
package app.keyagreement;

import app.content.ContentEncryption;
import app.content.ContentKey;
import app.jwe.EncryptedPayload;
import app.jwk.Jwk;
import app.jwk.SymmetricJwk;

public final class DirectAgreement extends KeyAgreementBase {
    DirectAgreement() {
    }

    @Override
    public String getAlgorithm() {
        return "dir";
    }

    @Override
    public ContentKey deriveKey(EncryptedPayload header, Jwk key) {
        Jwk.checkType(key, SymmetricJwk.class);
        return createKey(header.getKeyParams(), ((SymmetricJwk) key).getKeyBytes());
    }

    public ContentKey createKey(ContentEncryption keyParams, byte[] key) {
        return new ContentKey(key, keyParams);
    }
}
