// Stand-in for the 3-D Secure SDK's content type (the SDK is not served here): a MIME type with an
// optional charset, formatted as an HTTP Content-Type value, as app/header/HeaderFactory uses it.
package app.http;

import java.nio.charset.Charset;

public final class ContentType {
    private final MimeType mimeType;
    private final Charset charset;

    private ContentType(MimeType mimeType, Charset charset) {
        this.mimeType = mimeType;
        this.charset = charset;
    }

    public String format() {
        return charset == null ? mimeType.getValue() : mimeType.getValue() + "; charset=" + charset.name();
    }

    public enum MimeType {
        APPLICATION_JSON("application/json"),
        APPLICATION_JOSE("application/jose");

        private final String value;

        MimeType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public ContentType withCharset(Charset charset) {
            return new ContentType(this, charset);
        }
    }
}
