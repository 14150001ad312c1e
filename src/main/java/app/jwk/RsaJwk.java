/*
 * An RSA JWK read from JSON, holding a public key and, when present, a private key. getToken
 * builds a protected header for RSA key agreement and lets that algorithm derive the content key
 * from this JWK, then bundles the header, key and this JWK into a JweToken.
 */
package app.jwk;

import app.content.ContentEncryptions;
import app.content.ContentKey;
import app.crypto.BigIntegers;
import app.crypto.RsaKeys;
import app.encoding.Base64Url;
import app.jwe.EncryptedPayload;
import app.jwe.JweToken;
import app.keyagreement.KeyAgreements;
import app.strings.StringDecoder;

import java.math.BigInteger;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import org.json.JSONException;
import org.json.JSONObject;

public final class RsaJwk extends PrivateJwk {
    static final String keyType = StringDecoder.decode(-7179487457236142474L);

    private final RSAPublicKey publicKey;
    private final RSAPrivateKey privateKey;

    RsaJwk(JSONObject json) throws JSONException {
        super(json);

        Base64Url url = Base64Url.getInstance();

        // The modulus and public exponent are required Base64url values, and getString throws
        // JSONException if either is missing.
        BigInteger modulus = BigIntegers.fromBytes(url.decode(json.getString(StringDecoder.decode(-7179487354156927370L))));
        BigInteger publicExponent = BigIntegers.fromBytes(url.decode(json.getString(StringDecoder.decode(-7179487362746861962L))));

        // The private exponent is optional. Without it privateKey stays null, and the key can only
        // be used for its public half.
        BigInteger privateExponent = null;

        if (json.has(StringDecoder.decode(-7179487371336796554L))) {
            privateExponent = BigIntegers.fromBytes(url.decode(json.getString(StringDecoder.decode(-7179487379926731146L))));
        }

        publicKey = RsaKeys.toPublicKey(modulus, publicExponent);
        privateKey = privateExponent != null ? RsaKeys.toPrivateKey(modulus, privateExponent) : null;
    }

    @Override
    public JweToken getToken() throws JSONException {
        JSONObject senderHeader = new JSONObject();
        String keyId = getKeyId();
        // The key id header entry is added only for a non-null, non-empty id. Parsed keys without
        // an id have an empty string, so they omit it.
        if (keyId != null && !keyId.isEmpty()) {
            senderHeader.put(StringDecoder.decode(-7179487440056273290L), keyId);
        }

        EncryptedPayload header = new EncryptedPayload(
                KeyAgreements.RSA,
                ContentEncryptions.DEFAULT,
                senderHeader
        );

        // The header's own key agreement (RSA here) derives the content key, so the algorithm
        // named in the header and the derivation always match.
        ContentKey key = header.getKeyAgreement().deriveKey(header, this);
        return new JweToken(header, key, this);
    }

    @Override
    public RSAPrivateKey getPrivateKey() {
        return privateKey;
    }

    public RSAPublicKey getPublicKey() {
        return publicKey;
    }
}
