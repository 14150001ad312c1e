/*
 * Implements the ECDH-ES key agreement on the receiving side. deriveKey checks that the receiver
 * key is EC, reads the sender's public key and two optional info strings from the protected
 * header, and passes them to deriveWithKeys. That method runs ConcatKdf with the content
 * encryption's key length and algorithm name.
 */
package app.keyagreement;

import app.content.ContentEncryption;
import app.content.ContentKey;
import app.crypto.ConcatKdf;
import app.crypto.EcKeys;
import app.jwe.EncryptedPayload;
import app.jwk.EcJwk;
import app.jwk.Jwk;
import app.strings.StringDecoder;

import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs the receiver's EC private key with the sender's ephemeral public key that the header
 * carries, then runs the shared secret through ConcatKdf.
 */
final class EcdhEsAgreement extends KeyAgreementBase {
    private static final String keyName = StringDecoder.decode(-7179485670529747338L);

    @Override
    public String getAlgorithm() {
        return StringDecoder.decode(-7179485601810270602L);
    }

    @Override
    public ContentKey deriveKey(EncryptedPayload header, Jwk receiverKey) throws JSONException {
        // A non-EC receiver key, or a null one, fails here as CRYPTO_FAILURE before the cast on
        // the next lines.
        Jwk.checkType(receiverKey, EcJwk.class);

        ContentEncryption keyParams = header.getKeyParams();

        EcJwk receiver = (EcJwk) receiverKey;

        // The sender's ephemeral public key, as the header carries it.
        EcJwk sender = (EcJwk) Jwk.fromJson(header.getJson().getJSONObject(keyName));

        ECPublicKey publicKey = sender.getPublicKey();
        ECPrivateKey privateKey = receiver.getPrivateKey();

        JSONObject json = header.getJson();
        // optString with a null default returns null when an info entry is absent, so the KDF
        // receives null rather than an empty string.
        String firstInfo = json.optString(StringDecoder.decode(-7179485636170008970L), null);
        String secondInfo = json.optString(StringDecoder.decode(-7179485653349878154L), null);

        return deriveWithKeys(keyParams, firstInfo, secondInfo, publicKey, privateKey);
    }

    public ContentKey deriveWithKeys(ContentEncryption keyParams, String firstInfo, String secondInfo, ECPublicKey publicKey, ECPrivateKey privateKey) {
        // The derived length comes from the content encryption, not from the secret size, so the
        // key fits the cipher named in the header.
        byte[] derived = ConcatKdf.derive(EcKeys.computeSharedSecret(publicKey, privateKey), keyParams.getKeyLength(), keyParams.getAlgorithm(), firstInfo, secondInfo);
        return new ContentKey(derived, keyParams);
    }
}
