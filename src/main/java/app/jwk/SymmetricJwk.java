/*
 * A symmetric JWK that keeps raw key bytes read from Base64url JSON or passed in directly.
 */
package app.jwk;

import app.encoding.Base64Url;
import app.strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class SymmetricJwk extends Jwk {
    static final String keyType = StringDecoder.decode(-7179487500185815434L);

    private final byte[] keyBytes;

    SymmetricJwk(JSONObject json) throws JSONException {
        super(json);

        Base64Url url = Base64Url.getInstance();
        keyBytes = url.decode(json.getString(StringDecoder.decode(-7179487474416011658L)));
    }

    public byte[] getKeyBytes() {
        // A copy is returned, so callers cannot change the stored key bytes.
        return keyBytes.clone();
    }

    public SymmetricJwk(String keyId, byte[] keyBytes) {
        super(keyId, StringDecoder.decode(-7179487483005946250L));
        // The array is copied on the way in as well, so later changes to the caller's array do not
        // affect this key.
        this.keyBytes = keyBytes.clone();
    }
}
