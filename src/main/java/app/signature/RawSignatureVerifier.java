/*
 * Verifies signatures over a protected header using the default provider, passing the signature
 * bytes through unchanged.
 */
package app.signature;

import app.strings.StringDecoder;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;

final class RawSignatureVerifier extends SignatureVerifier {
    private static final String algorithmName = StringDecoder.decode(-7179486615422552458L);

    private Signature newSignature() throws GeneralSecurityException {
        // A new instance is created on each call, because a Signature object keeps state between
        // initVerify, update and verify.
        return Signature.getInstance(StringDecoder.decode(-7179486546703075722L));
    }

    @Override
    public String getAlgorithm() {
        return StringDecoder.decode(-7179486520933271946L);
    }

    @Override
    public boolean verify(byte[] signature, byte[] protectedHeader, PublicKey key) throws GeneralSecurityException {
        Signature instance = newSignature();
        instance.initVerify(key);
        // Only the protected header is fed to the verifier, so it is the exact byte sequence the
        // signature must cover.
        instance.update(protectedHeader);

        return instance.verify(signature);
    }
}
