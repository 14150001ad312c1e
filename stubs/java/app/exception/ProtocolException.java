// Stand-in for the 3-D Secure SDK's protocol failure (the SDK is not served here): a message that
// breaks the protocol, with the protocol error code it is answered with.
package app.exception;

import app.protocol.ErrorCode;

public class ProtocolException extends Exception {
    private final ErrorCode errorCode;

    public ProtocolException(String message, ErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public ProtocolException(String message, Throwable cause, ErrorCode errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
