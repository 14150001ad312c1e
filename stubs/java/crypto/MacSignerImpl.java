// Stand-in for the signing library's MAC signer that app/signing/MacSigner makes (no registry
// serves it): a JCA Mac of the context's algorithm under the key, from the given provider or, when
// that is null, from the platform's.
package crypto;

import errors.SignerException;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.Provider;

import javax.crypto.Mac;

public class MacSignerImpl implements Signer {
    private final Key key;
    private final SigningContext context;
    private final Provider provider;

    public MacSignerImpl(Key key, SigningContext context, Provider provider) {
        this.key = key;
        this.context = context;
        this.provider = provider;
    }

    @Override
    public byte[] sign(byte[] data) throws SignerException {
        try {
            String transformation = context.getAlgorithm().getTransformation();
            Mac mac = provider == null ? Mac.getInstance(transformation) : Mac.getInstance(transformation, provider);
            mac.init(key);
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new SignerException(e.getMessage());
        }
    }
}
