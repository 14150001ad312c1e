/*
 * The base JSON Web Key, holding a key id and key type, with a factory that picks the concrete
 * subclass from the JSON's key type. The two constructors serve parsing and direct construction.
 * checkType lets algorithms reject a key of the wrong subclass before they cast it.
 */
package app.jwk;

import app.error.ErrorCode;
import app.strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON Web Key.
 */
public class Jwk {
    private final String keyId;

    private final String keyType;

    Jwk(JSONObject json) throws JSONException {
        // optString returns an empty string when the id is missing, so parsed keys have a non-null
        // id. The key type, by contrast, is required.
        keyId = json.optString(StringDecoder.decode(-7179487302617319818L));
        keyType = json.getString(StringDecoder.decode(-7179487319797189002L));
    }

    public static Jwk fromJson(JSONObject json) throws JSONException {
        String keyType = json.getString(StringDecoder.decode(-7179487238192810378L));
        // Exactly three key types are recognized (RSA, EC and symmetric subclasses), and any other
        // value fails as CRYPTO_FAILURE.
        if (StringDecoder.decode(-7179487255372679562L).equals(keyType)) {
            return new RsaJwk(json);
        } else if (StringDecoder.decode(-7179487272552548746L).equals(keyType)) {
            return new EcJwk(json);
        } else if (StringDecoder.decode(-7179487285437450634L).equals(keyType)) {
            return new SymmetricJwk(json);
        } else {
            throw ErrorCode.CRYPTO_FAILURE.toException();
        }
    }

    Jwk(String keyId, String keyType) {
        this.keyId = keyId;
        this.keyType = keyType;
    }

    /**
     * Class.isInstance is false for null, so a null key is rejected as well as a key of the wrong
     * subclass.
     */
    public static void checkType(Jwk key, Class<? extends Jwk> type) {
        if (!type.isInstance(key)) {
            throw ErrorCode.CRYPTO_FAILURE.toException();
        }
    }

    public String getKeyId() {
        return keyId;
    }
}
