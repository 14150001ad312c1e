/*
 * Represents the JWE protected header as a JsonPart, together with the two algorithms it names.
 * The first constructor builds the header JSON from a key agreement, a content encryption and
 * optional extra fields, then serializes it to bytes. The package-private constructor goes the
 * other way: it parses an encoded header and looks both algorithms up by name. JSON errors on
 * either path surface as CRYPTO_FAILURE.
 */
package app.jwe;

import app.content.ContentEncryption;
import app.content.ContentEncryptions;
import app.crypto.JsonPart;
import app.error.ErrorCode;
import app.keyagreement.KeyAgreement;
import app.keyagreement.KeyAgreements;
import app.strings.StringDecoder;

import com.adyen.threeds2.internal.Charsets;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class EncryptedPayload extends JsonPart {
    private final KeyAgreement keyAgreement;
    private final ContentEncryption keyParams;

    public EncryptedPayload(KeyAgreement keyAgreement, ContentEncryption keyParams, JSONObject header) {
        super(buildHeader(keyAgreement, keyParams, header));
        this.keyAgreement = keyAgreement;
        this.keyParams = keyParams;
    }

    /**
     * The two algorithm names are written first, and the caller's fields are copied after them. A
     * caller field with the same key as an algorithm entry therefore replaces that entry in the
     * serialized header.
     */
    private static byte[] buildHeader(KeyAgreement keyAgreement, ContentEncryption keyParams, JSONObject header) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(-7179486851645753738L), keyAgreement.getAlgorithm());
            json.put(StringDecoder.decode(-7179486868825622922L), keyParams.getAlgorithm());
            // A null header is allowed and gives a header holding only the two algorithm entries.
            if (header != null) {
                for (Iterator<String> i = header.keys(); i.hasNext(); ) {
                    String key = i.next();
                    Object value = header.get(key);
                    json.put(key, value);
                }
            }
            // The JSON text is turned into bytes with the shared default charset. The parsing side
            // relies on the same text form when it reads the header back.
            return json.toString().getBytes(Charsets.DEFAULT);
        } catch (JSONException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }

    /**
     * Used by CompactJwe.parse. Both algorithm entries must be present as strings, or getString
     * throws and the error becomes CRYPTO_FAILURE.
     */
    EncryptedPayload(String header) {
        super(header);
        try {
            JSONObject json = getJson();
            keyAgreement = KeyAgreements.forName(json.getString(StringDecoder.decode(-7179486886005492106L)));
            keyParams = ContentEncryptions.forName(json.getString(StringDecoder.decode(-7179486903185361290L)));
        } catch (JSONException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }

    public ContentEncryption getKeyParams() {
        return keyParams;
    }

    public KeyAgreement getKeyAgreement() {
        return keyAgreement;
    }
}
