/*
 * Holds the five segments of a compact JWE token (header, encrypted key, IV, ciphertext, tag), and
 * both serializes and parses them. parse splits a string into exactly five pieces and wraps each
 * piece in its segment type; toCompact formats the segments back in the same order. The
 * EncryptedPayload built during parsing also resolves the key agreement and content encryption
 * algorithms from the header.
 */
package app.jwe;

import app.error.ErrorCode;
import app.strings.StringDecoder;

import java.util.Locale;

public final class CompactJwe {
    private static final String separator = StringDecoder.decode(-7179486997674641802L);
    private final Ciphertext ciphertext;
    private final EncryptedPayload header;
    private final AuthenticationTag authTag;
    private final EncryptedKey encryptedKey;
    private final InitializationVector iv;

    CompactJwe(EncryptedPayload header, EncryptedKey encryptedKey,
               InitializationVector iv, Ciphertext ciphertext, AuthenticationTag authTag) {
        this.header = header;
        this.encryptedKey = encryptedKey;
        this.iv = iv;
        this.ciphertext = ciphertext;
        this.authTag = authTag;
    }

    public AuthenticationTag getAuthTag() {
        return authTag;
    }

    /**
     * The Locale.US argument keeps the formatting independent of the device's default locale.
     * Segments are encoded in the same order that parse reads them.
     */
    public String toCompact() {
        return String.format(
                Locale.US,
                StringDecoder.decode(-7179486933250132362L),
                header.encode(),
                encryptedKey.encode(),
                iv.encode(),
                ciphertext.encode(),
                authTag.encode()
        );
    }

    public static CompactJwe parse(String serialized) {
        // String.split treats its argument as a regular expression and drops trailing empty
        // strings. A token whose last segment is empty therefore gives fewer than five parts and
        // is rejected below.
        String[] parts = serialized.split(StringDecoder.decode(-7179486920365230474L));
        // Any segment count other than five, including an input with no separator at all (one
        // part), fails as CRYPTO_FAILURE before any segment is decoded.
        if (parts.length != 5) {
            throw ErrorCode.CRYPTO_FAILURE.toException();
        }

        EncryptedPayload header = new EncryptedPayload(parts[0]);
        EncryptedKey encryptedKey = new EncryptedKey(parts[1]);
        InitializationVector iv = new InitializationVector(parts[2]);
        Ciphertext ciphertext = new Ciphertext(parts[3]);
        AuthenticationTag authTag = new AuthenticationTag(parts[4]);

        return new CompactJwe(header, encryptedKey, iv, ciphertext, authTag);
    }

    public Ciphertext getCiphertext() {
        return ciphertext;
    }

    public EncryptedPayload getHeader() {
        return header;
    }

    public InitializationVector getIv() {
        return iv;
    }
}
