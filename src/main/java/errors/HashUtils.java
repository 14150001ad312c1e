/*
 * Hashes a string with SHA-256 and renders the digest as lowercase hexadecimal.
 */
package errors;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class HashUtils {
    public static String toHex(byte[] bytes) {
        StringBuffer hexString = new StringBuffer();
        for (int i=0; i<bytes.length; i++) {
            // Adding 0x100 forces three hex digits, and dropping the first keeps two with any
            // leading zero. For example, 0x0a becomes 266, which is "10a", which becomes "0a".
            hexString.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
        }
        return hexString.toString();
    }

    public static String sha256(String toHex) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // getBytes() uses the platform default charset, so non-ASCII input hashes according to
        // that charset.
        byte[] bytes = toHex.getBytes();
        digest.update(bytes);

        byte[] messageDigest = digest.digest();
        return toHex(messageDigest);
    }

}
