// Stand-in for the 3-D Secure SDK's JWE content encryption (the SDK is not served here): an "enc"
// algorithm name and the length in bits of the key it takes.
package app.content;

import app.algorithm.Algorithm;

public final class ContentEncryption extends Algorithm {
    private final String algorithm;
    private final int keyLength;

    ContentEncryption(String algorithm, int keyLength) {
        this.algorithm = algorithm;
        this.keyLength = keyLength;
    }

    @Override
    public String getAlgorithm() {
        return algorithm;
    }

    public int getKeyLength() {
        return keyLength;
    }
}
