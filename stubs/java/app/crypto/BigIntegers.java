// Stand-in for the 3-D Secure SDK's big integer codec (the SDK is not served here): JWK numbers as
// unsigned big-endian bytes without a leading zero byte.
package app.crypto;

import java.math.BigInteger;
import java.util.Arrays;

public final class BigIntegers {
    private BigIntegers() {
    }

    public static byte[] toBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes.length > 1 && bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    public static BigInteger fromBytes(byte[] bytes) {
        return new BigInteger(1, bytes);
    }
}
