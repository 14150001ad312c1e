/*
 * Verifies signatures over a protected header with a Signature instance taken from a specific
 * named security provider. The signature bytes are passed to Signature.verify unchanged.
 */
package app.signature;

import app.crypto.SecurityProviders;
import app.strings.StringDecoder;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;

final class ProviderSignatureVerifier extends SignatureVerifier {
    private static final String algorithmName = StringDecoder.decode(-7179486744271571338L);
    private static final String providerName = StringDecoder.decode(-7179486770041375114L);

    private Signature newSignature() throws GeneralSecurityException {
        // Naming the provider makes getInstance throw NoSuchProviderException if that provider is
        // not registered, instead of falling back to another provider.
        return Signature.getInstance(StringDecoder.decode(-7179486666962160010L), SecurityProviders.PROVIDER_NAME);
    }

    @Override
    public String getAlgorithm() {
        return StringDecoder.decode(-7179486641192356234L);
    }

    @Override
    public boolean verify(byte[] signature, byte[] protectedHeader, PublicKey key) throws GeneralSecurityException {
        Signature instance = newSignature();
        instance.initVerify(key);
        instance.update(protectedHeader);

        return instance.verify(signature);
    }
}
