// Stand-in for the 3-D Secure SDK's RSA key agreement (the SDK is not served here): JWE
// "RSA-OAEP-256", where the sender picks a random content key for the recipient's RSA key.
package app.keyagreement;

import app.content.ContentEncryption;
import app.content.ContentKey;
import app.jwe.EncryptedPayload;
import app.jwk.Jwk;
import app.jwk.RsaJwk;

import java.security.SecureRandom;

final class RsaAgreement extends KeyAgreementBase {
    @Override
    public String getAlgorithm() {
        return "RSA-OAEP-256";
    }

    @Override
    public ContentKey deriveKey(EncryptedPayload header, Jwk key) {
        Jwk.checkType(key, RsaJwk.class);
        ContentEncryption keyParams = header.getKeyParams();
        byte[] contentKey = new byte[keyParams.getKeyLength() / 8];
        new SecureRandom().nextBytes(contentKey);
        return new ContentKey(contentKey, keyParams);
    }
}
