/*
 * The base class for key agreement algorithms, which turn a protected header and a recipient JWK
 * into a ContentKey.
 */
package app.keyagreement;

import app.algorithm.Algorithm;
import app.content.ContentKey;
import app.jwe.EncryptedPayload;
import app.jwk.Jwk;

import org.json.JSONException;

public abstract class KeyAgreement extends Algorithm {
    /**
     * The package-private constructor means only classes in this package can subclass
     * KeyAgreement.
     */
    KeyAgreement() {
    }

    public abstract ContentKey deriveKey(EncryptedPayload header, Jwk key) throws JSONException;
}
