// Stand-in for the 3-D Secure SDK's internal error codes (the SDK is not served here): the code
// that its JOSE classes raise, turned into an unchecked exception that names it.
package app.error;

public enum ErrorCode {
    CRYPTO_FAILURE;

    public RuntimeException toException() {
        return new RuntimeException(name());
    }

    public RuntimeException toException(Throwable cause) {
        return new RuntimeException(name(), cause);
    }
}
