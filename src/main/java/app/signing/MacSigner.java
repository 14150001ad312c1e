/*
 * Holds an algorithm and a key and turns them into MAC signers; each newSigner call creates a new
 * SigningContext set to that algorithm and a new crypto.MacSignerImpl. The Builder starts with the
 * preferred HMAC algorithm, wraps raw key bytes in a SecretKeySpec, and refuses to build without a
 * key.
 */
package app.signing;

import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

import crypto.Signer;
import crypto.SigningContext;
import errors.SignerException;

public class MacSigner {

  public final crypto.Algorithm algorithm;
  public final Key key;


  public MacSigner(crypto.Algorithm algorithm, Key key) {
    this.algorithm = algorithm;
    this.key = key;
  }


  public Signer newSigner() {
    SigningContext context = new SigningContext();
    context.setAlgorithm(algorithm);
    return new crypto.MacSignerImpl(key, context, null);
  }

  // BUILDER

  public static class Builder {

    public crypto.Algorithm algorithm = crypto.Algorithm.getPreferredAlg("HMAC");
    public Key key;

    public Builder setAlgorithm(crypto.Algorithm algorithm) {

      this.algorithm = algorithm;
      return this;
    }

    /**
     * Call setAlgorithm first: the key spec takes its algorithm name from algorithm when setKey
     * runs, so a later setAlgorithm leaves the key carrying the old name.
     */
    public Builder setKey(byte[] key) {
      this.key = new SecretKeySpec(key, algorithm.getTransformation());
      return this;
    }

    public MacSigner build() throws SignerException {
      if (null == key) {
        throw new SignerException("key cannot be null");
      }
      return new MacSigner(algorithm, key);
    }

  }

}
