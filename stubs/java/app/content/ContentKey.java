// Stand-in for the 3-D Secure SDK's content encryption key (the SDK is not served here): the key
// bytes and the content encryption that they are for.
package app.content;

public final class ContentKey {
    private final byte[] key;
    private final ContentEncryption encryption;

    public ContentKey(byte[] key, ContentEncryption encryption) {
        this.key = key.clone();
        this.encryption = encryption;
    }
}
