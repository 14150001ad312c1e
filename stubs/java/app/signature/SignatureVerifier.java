// Stand-in for the 3-D Secure SDK's signature verifier base (the SDK is not served here): a JWS
// algorithm that checks a signature over the protected header with a public key.
package app.signature;

import app.algorithm.Algorithm;

import java.security.GeneralSecurityException;
import java.security.PublicKey;

abstract class SignatureVerifier extends Algorithm {
    public abstract boolean verify(byte[] signature, byte[] protectedHeader, PublicKey key) throws GeneralSecurityException;
}
