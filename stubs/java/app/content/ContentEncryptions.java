// Stand-in for the 3-D Secure SDK's content encryption registry (the SDK is not served here): the
// JWE "enc" algorithms of RFC 7518 that 3-D Secure uses, looked up by name.
package app.content;

import app.error.ErrorCode;

public final class ContentEncryptions {
    public static final ContentEncryption A128CBC_HS256 = new ContentEncryption("A128CBC-HS256", 256);
    public static final ContentEncryption A128GCM = new ContentEncryption("A128GCM", 128);
    public static final ContentEncryption DEFAULT = A128CBC_HS256;

    private ContentEncryptions() {
    }

    public static ContentEncryption forName(String name) {
        for (ContentEncryption encryption : new ContentEncryption[]{A128CBC_HS256, A128GCM}) {
            if (encryption.getAlgorithm().equals(name)) {
                return encryption;
            }
        }
        throw ErrorCode.CRYPTO_FAILURE.toException();
    }
}
