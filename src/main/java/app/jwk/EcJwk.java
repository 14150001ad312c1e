/*
 * An elliptic-curve JWK that can be freshly generated or read from JSON, can export its public
 * half and can derive key material through ECDH followed by ConcatKdf. getToken generates a new
 * sender key pair on P-256, records that pair's public key in a protected header, derives a shared
 * key against this key's public key, and wraps the result as a direct symmetric content key. When
 * a key is read from JSON without a private value, it holds only a public key.
 */
package app.jwk;

import app.content.ContentEncryption;
import app.content.ContentEncryptions;
import app.content.ContentKey;
import app.crypto.BigIntegers;
import app.crypto.ConcatKdf;
import app.crypto.EcCurve;
import app.crypto.EcKeys;
import app.encoding.Base64Url;
import app.error.ErrorCode;
import app.jwe.EncryptedPayload;
import app.jwe.JweToken;
import app.keyagreement.KeyAgreements;
import app.strings.StringDecoder;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;

import org.json.JSONException;
import org.json.JSONObject;

public final class EcJwk extends PrivateJwk {
    static final String keyType = StringDecoder.decode(-7179487225307908490L);

    private final EcCurve curve;
    private final ECPublicKey publicKey;
    private final ECPrivateKey privateKey;

    /**
     * Generates a new key pair on every call, so each instance built this way has its own private
     * key.
     */
    public EcJwk(String keyId, EcCurve curve) {
        super(keyId, StringDecoder.decode(-7179487062099151242L));

        this.curve = curve;

        KeyPair pair = EcKeys.generateKeyPair(curve);
        publicKey = (ECPublicKey) pair.getPublic();
        privateKey = (ECPrivateKey) pair.getPrivate();
    }

    @Override
    public JweToken getToken() throws JSONException {
        // The sender is a new, single-use P-256 key pair on each call. It takes this key's id, so
        // the header's key id below matches the recipient's.
        EcJwk sender = new EcJwk(getKeyId(), EcCurve.P256);

        JSONObject senderHeader = new JSONObject();
        String senderKeyId = sender.getKeyId();
        // A null or empty key id is left out of the header rather than written as an empty string.
        if (senderKeyId != null && !senderKeyId.isEmpty()) {
            senderHeader.put(StringDecoder.decode(-7179487190948170122L), senderKeyId);
        }
        // Only the sender's public coordinates go into the header. A receiver reads them back to
        // redo the agreement with its own private key.
        senderHeader.put(StringDecoder.decode(-7179487208128039306L), sender.toPublicJson());

        ContentEncryption contentEncryption = ContentEncryptions.DEFAULT;
        EncryptedPayload header = new EncryptedPayload(
                KeyAgreements.ECDH_ES,
                contentEncryption,
                senderHeader
        );

        // The sender's private key is paired with this key's public key. Null algorithm and first
        // info are passed to the KDF, with this key's id as the second info. The resulting bytes
        // serve both as the symmetric JWK and as the direct content key.
        byte[] masterKey = sender.deriveKey(null, null, getKeyId(), getPublicKey());
        Jwk symmetricKey = new SymmetricJwk(getKeyId(), masterKey);
        ContentKey key = KeyAgreements.DIRECT.createKey(contentEncryption, masterKey);
        return new JweToken(header, key, symmetricKey);
    }

    public JSONObject toPublicJson() {
        ECPoint w = publicKey.getW();

        Base64Url url = Base64Url.getInstance();
        // Both affine coordinates are turned into bytes and then Base64url-encoded, and the
        // private scalar is never written. The output is therefore suitable for sharing.
        String x = url.encode(BigIntegers.toBytes(w.getAffineX()));
        String y = url.encode(BigIntegers.toBytes(w.getAffineY()));

        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(-7179487126523660682L), StringDecoder.decode(-7179487143703529866L));
            json.put(StringDecoder.decode(-7179487156588431754L), curve.getName());
            json.put(StringDecoder.decode(-7179487173768300938L), x);
            json.put(StringDecoder.decode(-7179487182358235530L), y);
        } catch (JSONException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }

        return json;
    }

    /**
     * The curve name and both coordinates are required. The private value is read only if its
     * entry is present.
     */
    EcJwk(JSONObject json) throws JSONException {
        super(json);

        Base64Url url = Base64Url.getInstance();

        BigInteger x = BigIntegers.fromBytes(url.decode(json.getString(StringDecoder.decode(-7179487074984053130L))));
        BigInteger y = BigIntegers.fromBytes(url.decode(json.getString(StringDecoder.decode(-7179487083573987722L))));

        // d stays null for a public-only key, so privateKey is null and getPrivateKey returns
        // null.
        BigInteger d = null;
        if (json.has(StringDecoder.decode(-7179487092163922314L))) {
            d = BigIntegers.fromBytes(url.decode(json.getString(StringDecoder.decode(-7179487100753856906L))));
        }

        String curveName = json.getString(StringDecoder.decode(-7179487109343791498L));
        curve = EcCurve.forName(curveName);

        publicKey = EcKeys.toPublicKey(curve, x, y);
        privateKey = d != null ? EcKeys.toPrivateKey(curve, d) : null;
    }

    /**
     * Performs key agreement with the given public key and derives key material from the shared secret.
     */
    public byte[] deriveKey(String algorithm, String firstInfo, String secondInfo, ECPublicKey publicKey) {
        byte[] secret = EcKeys.computeSharedSecret(publicKey, privateKey);
        // The requested KDF output length in bits equals the secret's length: a 32-byte secret
        // asks for 256 bits.
        return ConcatKdf.derive(secret, secret.length * 8, algorithm, firstInfo, secondInfo);
    }

    @Override
    public ECPrivateKey getPrivateKey() {
        return privateKey;
    }

    public ECPublicKey getPublicKey() {
        return publicKey;
    }
}
