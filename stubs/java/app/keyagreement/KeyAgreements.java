// Stand-in for the 3-D Secure SDK's key agreement registry (the SDK is not served here): the JWE
// "alg" key agreements, looked up by name.
package app.keyagreement;

import app.error.ErrorCode;

public final class KeyAgreements {
    public static final KeyAgreement ECDH_ES = new EcdhEsAgreement();
    public static final KeyAgreement RSA = new RsaAgreement();
    public static final DirectAgreement DIRECT = new DirectAgreement();

    private KeyAgreements() {
    }

    public static KeyAgreement forName(String name) {
        for (KeyAgreement agreement : new KeyAgreement[]{ECDH_ES, RSA, DIRECT}) {
            if (agreement.getAlgorithm().equals(name)) {
                return agreement;
            }
        }
        throw ErrorCode.CRYPTO_FAILURE.toException();
    }
}
