/*
 * A base class for JWKs that hold an asymmetric private key and can produce tokens, with a
 * best-effort way to destroy that key.
 */
package app.jwk;

import app.jwe.TokenSource;

import java.security.PrivateKey;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PrivateJwk extends Jwk implements TokenSource {
    PrivateJwk(JSONObject json) throws JSONException {
        super(json);
    }

    public abstract PrivateKey getPrivateKey();

    /**
     * Any Throwable is swallowed, including the DestroyFailedException that the default
     * PrivateKey.destroy throws. A null private key, as in public-only keys, is skipped.
     */
    public void destroy() {
        try {
            PrivateKey key = this.getPrivateKey();
            if (key != null) {
                key.destroy();
            }
        } catch (Throwable ignored) {
        }
    }

    PrivateJwk(String keyId, String keyType) {
        super(keyId, keyType);
    }
}
