// Stand-in for the 3-D Secure SDK's elliptic curves (the SDK is not served here): the JWK curve
// that 3-D Secure uses, P-256, with its standard name for the platform's EC classes.
package app.crypto;

import app.error.ErrorCode;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

public enum EcCurve {
    P256("P-256", "secp256r1");

    private final String name;
    private final String standardName;

    EcCurve(String name, String standardName) {
        this.name = name;
        this.standardName = standardName;
    }

    public String getName() {
        return name;
    }

    ECGenParameterSpec toGenParameterSpec() {
        return new ECGenParameterSpec(standardName);
    }

    ECParameterSpec toParameterSpec() {
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(toGenParameterSpec());
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (GeneralSecurityException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }

    public static EcCurve forName(String name) {
        for (EcCurve curve : values()) {
            if (curve.name.equals(name)) {
                return curve;
            }
        }
        throw ErrorCode.CRYPTO_FAILURE.toException();
    }
}
