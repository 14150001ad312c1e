// Stand-in for the Adyen 3DS2 SDK's invalid input failure (the 3DS2 SDK is not served here).
package com.adyen.threeds2.exception;

public class InvalidInputException extends RuntimeException {
    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
