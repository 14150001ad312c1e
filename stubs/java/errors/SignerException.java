// Stand-in for the signing library's signer failure that app/signing/MacSigner throws (no registry
// serves it).
package errors;

public class SignerException extends Exception {
    public SignerException(String message) {
        super(message);
    }
}
