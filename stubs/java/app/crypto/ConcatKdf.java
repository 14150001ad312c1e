// Stand-in for the 3-D Secure SDK's Concat KDF (the SDK is not served here): NIST SP 800-56A's
// single-step KDF with SHA-256 as JWE's ECDH-ES uses it (RFC 7518, 4.6.2); the algorithm and the
// two party infos go in as length-prefixed UTF-8 (a null one as empty), then the key length in bits.
package app.crypto;

import app.error.ErrorCode;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

public final class ConcatKdf {
    private ConcatKdf() {
    }

    public static byte[] derive(byte[] secret, int keyLengthBits, String algorithm, String firstInfo, String secondInfo) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            ByteArrayOutputStream otherInfo = new ByteArrayOutputStream();
            for (String info : new String[]{algorithm, firstInfo, secondInfo}) {
                byte[] bytes = info == null ? new byte[0] : info.getBytes(StandardCharsets.UTF_8);
                otherInfo.write(ByteBuffer.allocate(4).putInt(bytes.length).array(), 0, 4);
                otherInfo.write(bytes, 0, bytes.length);
            }
            otherInfo.write(ByteBuffer.allocate(4).putInt(keyLengthBits).array(), 0, 4);

            int keyLength = keyLengthBits / 8;
            ByteArrayOutputStream key = new ByteArrayOutputStream();
            for (int counter = 1; key.size() < keyLength; counter++) {
                digest.update(ByteBuffer.allocate(4).putInt(counter).array());
                digest.update(secret);
                digest.update(otherInfo.toByteArray());
                key.write(digest.digest(), 0, digest.getDigestLength());
            }
            return Arrays.copyOf(key.toByteArray(), keyLength);
        } catch (GeneralSecurityException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }
}
