// Stand-in for the signing library's signer that app/signing/MacSigner hands out (no registry
// serves it): signs the bytes it is given.
package crypto;

import errors.SignerException;

public interface Signer {
    byte[] sign(byte[] data) throws SignerException;
}
